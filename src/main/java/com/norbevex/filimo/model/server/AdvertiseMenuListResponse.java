/*
 * Response wrapper carrying the advertise menu items in the public field advertisemenu, adding
 * nothing else to BaseResponse.
 */
package com.norbevex.filimo.model.server;

import com.garrinix.model.server.AdvertiseMenuItem;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class AdvertiseMenuListResponse extends BaseResponse {
    public ArrayList<AdvertiseMenuItem> advertisemenu;
}
