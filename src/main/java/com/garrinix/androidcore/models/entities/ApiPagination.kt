package com.garrinix.androidcore.models.entities

/**
 * The paging block ("ui") of a list response: links to the next and the previous page.
 */
data class ApiPagination(
    val pagingForward: String?,
    val pagingBack: String?
) {
    fun hasNextPage(): Boolean = !pagingForward.isNullOrEmpty()
}
