/*
 * Response wrapper holding the cast entries of a movie in the public list moviecast.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.MovieCast;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class MovieCastListResponse extends BaseResponse {

    public ArrayList<MovieCast> moviecast;
}
