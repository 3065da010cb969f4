/*
 * Section display style, slider or list, mapped by Gson.
 */
package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName

enum class FilimoViewTheme {
    @SerializedName("slider")
    SLIDER,
    @SerializedName("list")
    LIST
}
