/*
 * Response holder pairing a list with pagination and login status.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class ListResponse(
        var list: FilimoListResponse?,
        var ui: ApiPagination?,
        var login: BaseResult?
) {

    fun hasInvalidAuthenticate(): Boolean {
        // True only if login reports an error and list is null; a null login gives false.
        return login?.let { it.isError() && list == null } == true
    }

    fun hasNextPage() = ui?.hasNextPage() == true
}
