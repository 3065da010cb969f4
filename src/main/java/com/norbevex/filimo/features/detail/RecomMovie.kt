/*
 * Describes a recommended movie that Gson parses from the listed JSON keys, and that is Parcelable
 * so it can be put into Android bundles and intents.
 */
package com.norbevex.filimo.features.detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecomMovie(
        val uid: String?,
        val hd: String?,
        @SerializedName("movie_title")
        val movieTitle: String?,
        @SerializedName("movie_title_en")
        val movieTitleEn: String?,
        @SerializedName("movie_img_s")
        val smallImage: String,
        @SerializedName("movie_img_m")
        val mediumImage: String
) : Parcelable{
    /**
     * True only for the exact lowercase string yes; null or any other value, such as YES, gives
     * false.
     */
    fun isHd(): Boolean {
        return "yes" == hd
    }
}
