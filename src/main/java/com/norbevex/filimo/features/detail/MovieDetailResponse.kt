/*
 * Holds the parsed detail parts of a movie as nullable, Gson-bound data classes. Crew is split
 * into actors and the other groups, and each group is a role plus its people.
 * OldMovieDetailData.from maps the crew, album and trailer lists into the older shapes the screen
 * binds.
 */
package com.norbevex.filimo.features.detail

import com.google.gson.annotations.SerializedName

/**
 * The detail parts of a movie: its crew (actors apart), album and trailers.
 */
data class MovieDetailResponse(
    val otherCrewData: ArrayList<CrewData>?,
    val actorCrewData: CrewData?,
    val albumData: List<AlbumData>?,
    val trailerData: List<TrailerData>?
) {
    data class CrewData(
        val postInfo: PostInfo?,
        val profiles: List<Profile>?
    ) {
        data class PostInfo(val title: String?, val title_en: String?)

        data class Profile(val name: String?, val nameEn: String?, val moviesListLink: String?)
    }

    data class AlbumData(
        val type: MediaType?,
        val title: String,
        val file_link: String?,
        val big_poster: String?,
        val small_poster: String?,
        val img_src_l: String?,
        val img_src_m: String?,
        val duration: String?
    ) {
        /**
         * Through SerializedName, Gson maps the JSON strings "photo" and "video" to these
         * constants. Any other value leaves type null.
         */
        enum class MediaType {
            @SerializedName("photo")
            PHOTO,
            @SerializedName("video")
            VIDEO
        }
    }

    data class TrailerData(
        val type: String?,
        val title: String?,
        val thumb: String?,
        val fileLink: String?
    )
}
