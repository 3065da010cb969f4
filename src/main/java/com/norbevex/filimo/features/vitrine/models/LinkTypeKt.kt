/*
 * Maps a raw string to LinkType using the same spellings as the Gson names, and any unmatched
 * string, including "nolink", falls to NO_LINK. JvmName fixes the Java class name as LinkTypeKt.
 */
@file:JvmName("LinkTypeKt")

package com.norbevex.filimo.features.vitrine.models

fun findLinkTypeOfString(value: String): LinkType {
    return when (value) {
        "list" -> LinkType.LIST
        "movie" -> LinkType.MOVIE
        "cat" -> LinkType.CATEGORY
        "tag" -> LinkType.TAG
        "page" -> LinkType.PAGE
        "web" -> LinkType.WEB
        "home" -> LinkType.HOME
        "user" -> LinkType.USER
        "link" -> LinkType.LINK
        "closeBox" -> LinkType.CLOSE
        "web-inapp" -> LinkType.WEB_IN_APP
        else -> LinkType.NO_LINK
    }
}
