/*
 * Parcelable album media item built from response album data that picks its thumbnail URLs by
 * media type: videos use the poster fields, anything else uses the image-source fields.
 */
package com.norbevex.filimo.details.models

import android.os.Parcelable
import com.norbevex.filimo.features.detail.MovieDetailResponse
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Album(
        val type: MediaType?,
        val title: String,
        val file_link: String?,
        private val big_poster: String?,
        private val small_poster: String?,
        private val img_src_l: String?,
        private val img_src_m: String?,
        val duration: String?
) : Parcelable {
    companion object {
        fun from(albumData: MovieDetailResponse.AlbumData): Album {
            return Album(
                    if (albumData.type == MovieDetailResponse.AlbumData.MediaType.PHOTO) MediaType.PHOTO
                    else MediaType.VIDEO,
                    albumData.title,
                    albumData.file_link,
                    albumData.big_poster,
                    albumData.small_poster,
                    albumData.img_src_l,
                    albumData.img_src_m,
                    albumData.duration
            )
        }
    }

    /**
     * For a VIDEO album this returns big_poster, otherwise img_src_l; a null type counts as not
     * video.
     */
    val bigThumb: String?
        get() = if (isVideo) big_poster
        else img_src_l

    val smallThumb: String?
        get() = if (isVideo) small_poster
        else img_src_m

    val isVideo: Boolean
        get() = MediaType.VIDEO == type

    enum class MediaType {
        /**
         * Gson accepts either the lowercase or the uppercase spelling when reading this constant.
         */
        @SerializedName(value = "video", alternate = ["VIDEO"])
        VIDEO,
        @SerializedName(value = "photo", alternate = ["PHOTO"])
        PHOTO
    }
}
