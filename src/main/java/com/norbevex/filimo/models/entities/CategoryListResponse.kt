/*
 * Wraps a category list together with its login result.
 */
package com.norbevex.filimo.models.entities

import java.util.ArrayList

data class CategoryListResponse(
    val data: ArrayList<CategoryItem>?,
    val login: BaseResult?
) {
    /**
     * True only when login reports an error and no data arrived; a null login gives false.
     */
    fun hasInvalidAuthenticate() = login?.isError() == true && data == null
}
