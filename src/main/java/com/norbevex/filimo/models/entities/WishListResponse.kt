/*
 * Holds one page of wish-list movies with its pagination; a missing pagination object counts as no
 * next page.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class WishListResponse(var movielistbywish: ArrayList<FilimoDataItem.Movie>?, var ui: ApiPagination?) : BaseWishWatchResponse {

    fun hasNextPage():Boolean{
        return ui?.hasNextPage() == true
    }
}
