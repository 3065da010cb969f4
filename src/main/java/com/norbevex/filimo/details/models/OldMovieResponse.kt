package com.norbevex.filimo.details.models

import com.norbevex.filimo.core.models.NeedsAuthentication
import com.norbevex.filimo.features.detail.MovieResponse
import com.norbevex.filimo.models.entities.ApiError
import com.norbevex.filimo.models.entities.NewMovie

/**
 * Without a movie, login tells whether the session was refused.
 */
data class OldMovieResponse(
        val movie: NewMovie?,
        override val login: ApiError?
) : NeedsAuthentication {
    companion object {
        /**
         * The newer movie API has no login block, so login is null.
         */
        fun from(movieResponse: MovieResponse): OldMovieResponse =
                OldMovieResponse(
                        NewMovie.from(movieResponse.general, movieResponse.actionData, movieResponse.watchAction),
                        null
                )
    }
}
