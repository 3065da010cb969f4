/*
 * Extends BaseResponse with one public list of HomeItem entries held in the homepage field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.HomeItem;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class HomeListResponse extends BaseResponse {
	public ArrayList<HomeItem> homepage;
}
