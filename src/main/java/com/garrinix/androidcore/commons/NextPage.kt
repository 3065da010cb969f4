package com.garrinix.androidcore.commons

/**
 * The "ui" paging block of a response: the URL of the next page, null when there is none.
 */
data class NextPage(var pagingForward: String? = null) {

    fun hasNextPage(): Boolean = !pagingForward.isNullOrEmpty()
}
