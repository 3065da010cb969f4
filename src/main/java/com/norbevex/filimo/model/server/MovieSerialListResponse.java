/*
 * Response wrapper holding the episodes of a serial as the public list movieserial.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.MovieSerial;
import com.garrinix.model.server.BaseResponse;

import java.util.ArrayList;

public class MovieSerialListResponse extends BaseResponse {

    public ArrayList<MovieSerial> movieserial;
}
