/*
 * Layout kinds a section can take. Gson maps the annotated constants from server names, while the
 * last four lack annotations and are assigned in app code, as in FilimoSectionData's factories.
 */
package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName

enum class FilimoViewDataType {
    @SerializedName("poster")
    POSTER,
    @SerializedName("movie")
    MOVIE,
    @SerializedName("poster_row")
    POSTER_ROW,
    @SerializedName("tag_list")
    TAG_LIST,
    @SerializedName("thumb_play")
    THUMB_PLAY,
    @SerializedName("duplicateAccount")
    DUPLICATE_ACCOUNT,
    @SerializedName("ultra")
    ULTRA,
    @SerializedName("ads")
    ADS,
    @SerializedName("poster_trailer")
    POSTER_TRAILER,

    // Extra Type to native app
    PLACEHOLDER,
    UPDATE,
    LOADING,
    UNKNOWN

}
