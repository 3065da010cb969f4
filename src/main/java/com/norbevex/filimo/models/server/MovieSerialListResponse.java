/*
 * Extends BaseResponse with one public list of MovieSerial entries held in the movieserial field.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.MovieSerial;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class MovieSerialListResponse extends BaseResponse {
	public ArrayList<MovieSerial> movieserial;
}
