/*
 * Response wrapper holding one MovieOffact object in the field movieoffact.
 */
package com.norbevex.filimo.model.server;

import com.norbevex.filimo.model.MovieOffact;
import com.garrinix.model.server.BaseResponse;

public class MovieOffactResponse extends BaseResponse {

    public MovieOffact movieoffact;
}
