package com.norbevex.filimo.models.entities

/**
 * movie is null when the response carries no movie object.
 */
data class NewMovieResponse(
    val movie: NewMovie?
)
