/*
 * Extends BaseResponse with one public list of MovieCast entries held in moviecast.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.MovieCast;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class MovieCastListResponse extends BaseResponse {
	public ArrayList<MovieCast> moviecast;
}
