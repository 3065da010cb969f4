/*
 * One page of comments from the older API, with pagination telling whether more follow.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class OldCommentResponse(
    val commentlist: ArrayList<Comment>?,
    val ui: ApiPagination?
) {

    /**
     * A missing ui counts as having no next page.
     */
    fun hasNextPage(): Boolean = ui?.hasNextPage() == true
}
