/*
 * Response wrapper whose advertise list is handed out through getList only for advertise requests.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.network.RequestType;
import com.garrinix.model.server.AdvertiseItem;
import com.garrinix.model.server.BaseResponse;
import com.garrinix.network.Requestable;

import java.util.ArrayList;

public class AdvertiseListResponse extends BaseResponse {

    public ArrayList<AdvertiseItem> advertise;

    @Override
    public ArrayList<AdvertiseItem> getList(Requestable requester) {
        // The request type is an int compared with the enum's ordinal, so reordering RequestType
        // constants changes which requests match; any other type throws.
        if (requester.getType() == RequestType.ADVERTISE.ordinal()) {
            return advertise;
        }
        throw new RuntimeException("not impl. type");
    }
}
