/*
 * Response holder whose advertise list is returned by getList only for requests of the ADVERTISE
 * type.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.network.RequestType;
import com.garrinix.model.server.AdvertiseItem;
import com.garrinix.model.server.BaseResponse;
import com.garrinix.network.Requestable;

import java.util.ArrayList;

public class AdvertiseListResponse extends BaseResponse {
	public ArrayList<AdvertiseItem> advertise;

	public ArrayList<AdvertiseItem> getList(Requestable request) {
		// Compares the request's integer type with the ADVERTISE ordinal; any other type throws
		// RuntimeException instead of returning a list.
		if (request.getType() == RequestType.ADVERTISE.ordinal()) {
			return advertise;
		}
		throw new RuntimeException("not impl. type");
	}
}
