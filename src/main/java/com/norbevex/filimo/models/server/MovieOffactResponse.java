/*
 * Extends BaseResponse with a single public MovieOffact object, movieoffact, rather than a list.
 */
package com.norbevex.filimo.models.server;

import com.norbevex.filimo.models.entities.MovieOffact;
import com.garrinix.model.server.BaseResponse;

public class MovieOffactResponse extends BaseResponse {
    public MovieOffact movieoffact;

}
