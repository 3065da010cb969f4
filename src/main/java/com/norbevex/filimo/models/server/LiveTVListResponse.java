/*
 * Extends BaseResponse with one public list of LiveTV entries held in the tv field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.LiveTV;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class LiveTVListResponse extends BaseResponse {
	public ArrayList<LiveTV> tv;
}
