package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName

/**
 * A pre-roll video ad. The skip button is offered only with both an image and a positive skip
 * time.
 */
data class Advertise(
    @SerializedName("video_url")
    val videoUrl: String?,
    @SerializedName("skip_image")
    val skipImage: String?,
    @SerializedName("skip_time")
    val skipTimeInSec: Int?
) {
    fun hasSkip(): Boolean = skipImage?.isNotEmpty() == true && skipTimeInSec?.let { it > 0 } == true
}
