/*
 * Maps a movie detail response into OldMovieDetailData, first folding the actor crew entry into
 * the other crew list.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.details.models.OldMovieDetailData
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class MovieDetailResponseToOldMovieDetailData : SingleTransformer<MovieDetailResponseWrapper, OldMovieDetailData> {
    override fun apply(upstream: Single<MovieDetailResponseWrapper>): SingleSource<OldMovieDetailData> {
        return upstream.map {
            val others = it.data.otherCrewData
            // Appends actor crew data to the end of the response's own crew list in place; when
            // otherCrewData is null, the actor data is dropped and null is passed on.
            others?.apply { it.data.actorCrewData?.let { add(it) } }
            OldMovieDetailData.from(others, it.data.albumData, it.data.trailerData)
        }
    }
}
