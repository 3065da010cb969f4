/*
 * Lists the link targets a section can point to. Gson maps each JSON spelling in @SerializedName
 * to its constant, for example "nolink" to NO_LINK and "web-inapp" to WEB_IN_APP.
 */
package com.norbevex.filimo.features.vitrine.models

import com.google.gson.annotations.SerializedName

enum class LinkType {
    @SerializedName("list")
    LIST,
    @SerializedName("movie")
    MOVIE,
    @SerializedName("nolink")
    NO_LINK,
    @SerializedName("cat")
    CATEGORY,
    @SerializedName("tag")
    TAG,
    @SerializedName("page")
    PAGE,
    @SerializedName("home")
    HOME,
    @SerializedName("user")
    USER,
    @SerializedName("link")
    LINK,
    @SerializedName("web-inapp")
    WEB_IN_APP,
    @SerializedName("web")
    WEB,
    @SerializedName("closeBox")
    CLOSE
}
