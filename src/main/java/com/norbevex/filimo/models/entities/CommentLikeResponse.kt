/*
 * Gson model for the reply to a like or dislike: the "data" payload carries the new status, both
 * counts and an optional message.
 */
package com.norbevex.filimo.models.entities

import com.norbevex.filimo.features.detail.UserRate
import com.google.gson.annotations.SerializedName

data class CommentLikeResponse(
        @SerializedName("data")
        val likedComment: LikedComment?
) {
    data class LikedComment(
            val like_status: UserRate.LikeStatus?,
            val like_cnt: Int,
            val dislike_cnt: Int,
            val message: String?
    )
}
