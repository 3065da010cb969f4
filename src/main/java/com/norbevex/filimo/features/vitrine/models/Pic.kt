package com.norbevex.filimo.features.vitrine.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The pictures of a poster row; the brick picture is the one the row shows.
 */
@Parcelize
data class Pic(
        @SerializedName("brick_pic")
        val brickPic: Image?
) : Parcelable {

    @Parcelize
    data class Image(
            val url: String?
    ) : Parcelable
}
