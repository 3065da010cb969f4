package com.norbevex.filimo.details.models

import com.norbevex.filimo.features.detail.MovieDetailResponse

/**
 * The detail parts of a movie in the shape the detail screen binds. A null part is not shown.
 */
data class OldMovieDetailData(
        val trailer: List<Trailer>?,
        val crew: List<Crew>?,
        val review: ArrayList<Review>?,
        val album: List<Album>?
) {
    companion object {
        /**
         * The newer detail response carries no reviews, so review stays null.
         */
        fun from(crewData: List<MovieDetailResponse.CrewData>?,
                 albumData: List<MovieDetailResponse.AlbumData>?,
                 trailerData: List<MovieDetailResponse.TrailerData>?): OldMovieDetailData =
                OldMovieDetailData(
                        trailer = trailerData?.map { Trailer.from(it) },
                        crew = crewData?.map { Crew.from(it) },
                        review = null,
                        album = albumData?.map { Album.from(it) }
                )
    }
}
