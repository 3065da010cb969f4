/*
 * Gson maps the JSON values movie, poster, taglist, crew and headerslider onto these constants.
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineOutputType {
    @SerializedName("movie")
    MOVIE,
    @SerializedName("poster")
    POSTER,
    /**
     * The JSON value taglist maps to TAG.
     */
    @SerializedName("taglist")
    TAG,
    @SerializedName("crew")
    CREW,
    @SerializedName("headerslider")
    HEADER_SLIDER,
}
