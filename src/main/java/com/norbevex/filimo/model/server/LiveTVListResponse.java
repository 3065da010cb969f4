/*
 * Response wrapper carrying the list of live TV channels in field tv.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.LiveTV;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class LiveTVListResponse extends BaseResponse {
    public ArrayList<LiveTV> tv;
}
