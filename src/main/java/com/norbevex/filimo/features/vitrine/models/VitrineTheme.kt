/*
 * Gson reads each theme from its lowercase JSON string, so "brick" becomes BRICK.
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineTheme {
    @SerializedName("thumbplay")
    THUMB_PLAY,
    @SerializedName("thumbnail")
    THUMBNAIL,
    @SerializedName("theater")
    THEATER,
    @SerializedName("brick")
    BRICK
}
