/*
 * Holds small, medium and big thumbnail image strings, which may be null. Gson reads them from
 * movie_img_s, movie_img_m and movie_img_b, and the class is Parcelable.
 */
package com.norbevex.filimo.features.vitrine.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ThumbnailPic(
        @SerializedName("movie_img_s")
        val small: String?, @SerializedName("movie_img_m")
        val medium: String?, @SerializedName("movie_img_b")
        val big: String?
) : Parcelable
