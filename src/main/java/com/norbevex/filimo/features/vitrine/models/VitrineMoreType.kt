/*
 * Gson maps the JSON values grid, infinity and slider onto these constants.
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class VitrineMoreType {
    @SerializedName("grid")
    GRID,
    /**
     * The JSON value infinity maps to this constant.
     */
    @SerializedName("infinity")
    INFINITIVE,
    @SerializedName("slider")
    SLIDER,
}
