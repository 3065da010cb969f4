/*
 * Holds the recom JSON array as a list of RecomMovie, null when the key is absent.
 */
package com.norbevex.filimo.features.detail

import com.google.gson.annotations.SerializedName

data class RecomResponse(
        @SerializedName("recom")
        val recommendations : List<RecomMovie>?
)
