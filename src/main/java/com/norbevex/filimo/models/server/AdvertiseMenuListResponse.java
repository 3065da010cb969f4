/*
 * Extends BaseResponse with one public list of AdvertiseMenuItem entries, held in advertisemenu.
 */
package com.norbevex.filimo.models.server;

import com.garrinix.model.server.AdvertiseMenuItem;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class AdvertiseMenuListResponse extends BaseResponse {
	public ArrayList<AdvertiseMenuItem> advertisemenu;
}
