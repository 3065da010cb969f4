/*
 * Immutable holder for one movie's uid, movie_title and movie_img_s, plus a nullable watch_action.
 */
package com.norbevex.filimo.commons

data class FilimoMovie(
    val uid: String,
    val movie_title: String,
    val watch_action: FilimoWatchAction?,
    val movie_img_s: String
)
