/*
 * Paged movie response with login status, applying the same auth and paging checks as ListResponse
 * to its movie array.
 */
package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName
import com.garrinix.androidcore.models.entities.ApiPagination
import java.util.ArrayList

data class MovieListByCat(
        @SerializedName(value = "movielistbycat", alternate = arrayOf("movielistbyirani"))
        val movielistbycat: ArrayList<FilimoDataItem.Movie>?,
        var ui: ApiPagination?,
        var login: BaseResult?
) {
    fun hasInvalidAuthenticate(): Boolean {
        return login?.let { it.isError() && movielistbycat == null } == true

    }

    fun hasNextPage() = ui?.hasNextPage() == true
}
