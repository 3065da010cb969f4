/*
 * Bundles a movie's detail, its comments, optional recommendations (which may be null) and its
 * other episodes into one value, so a screen can receive them together.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.details.models.OldMovieDetailData
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.OldCommentResponse

data class CombinedMovieDetailResponse(
        val movieDetailData: OldMovieDetailData,
        val commentResponse: OldCommentResponse,
        val recomResponse: VitrineResponse?,
        val otherEpisodes : ArrayList<NewMovie>
)
