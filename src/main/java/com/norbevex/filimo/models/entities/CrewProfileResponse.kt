/*
 * Holds a crew bio, that crew member's movies and optional pagination data.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class CrewProfileResponse(val movie: ArrayList<FilimoDataItem.Movie>, val crew: FilimoDataItem.CrewBio, val ui: ApiPagination?) {

    /**
     * A null ui gives false.
     */
    fun hasNextPage() = ui?.hasNextPage() == true


}
