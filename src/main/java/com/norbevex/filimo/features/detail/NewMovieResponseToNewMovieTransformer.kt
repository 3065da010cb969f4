/*
 * Converts the wrapped movie response into an OldMovieResponse inside a Single, using
 * OldMovieResponse.from.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.details.models.OldMovieResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class NewMovieResponseToNewMovieTransformer : SingleTransformer<MovieResponseWrapper, OldMovieResponse> {
    override fun apply(upstream: Single<MovieResponseWrapper>): SingleSource<OldMovieResponse> {
        // Runs once for the emitted value; upstream errors pass through without reaching this
        // mapping.
        return upstream.map {
            OldMovieResponse.from(it.data)
        }
    }
}
