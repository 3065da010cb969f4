/*
 * Wraps a single nullable FilimoMovie, so readers must handle a missing movie.
 */
package com.norbevex.filimo.commons

data class FilimoMovieResponse(
    val movie: FilimoMovie?
)
