/*
 * Holds one comment from a JSON reply; Gson reads it from the attributes key.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.models.entities.Comment
import com.google.gson.annotations.SerializedName

data class CommentResponse(
        @SerializedName("attributes")
        val comment: Comment
)
