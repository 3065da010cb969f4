package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * link points at the ad info (see Advertise); only a video ad is played before the movie.
 */
@Parcelize
data class PlayerAdvertise(
    @SerializedName("link")
    val link: String?,
    @SerializedName("is_video")
    val isVideo: Boolean?
) : Parcelable, Serializable
