/*
 * Pairs a Comment with an Int position; both can be reassigned.
 */
package com.norbevex.filimo.models.entities

data class CommentUpdatePayload(var comment: Comment, var position: Int)
