/*
 * Lists the link actions, and Gson maps each lowercase JSON string in @SerializedName to its
 * constant.
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class LinkAction {
    @SerializedName("theme")
    THEME,
    @SerializedName("about")
    ABOUT,
    @SerializedName("profile")
    PROFILE,
    @SerializedName("exit")
    EXIT
}
