/*
 * Holds paging URLs, and Gson fills nextPageUrl from "forward", "next" or "more".
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

class Links {

    @SerializedName("self")
    var currentPageUrl: String? = null

    @SerializedName(value = "forward", alternate = ["next", "more"])
    var nextPageUrl: String? = null
}
