/*
 * Holds one page of comments; the list and the links may each be absent.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.features.vitrine.models.Links

data class CommentResponseWrapper(
        val data: List<CommentResponse>?,
        val links : Links?
)
