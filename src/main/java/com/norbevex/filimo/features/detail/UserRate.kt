/*
 * Maps a like or dislike choice to a numeric rating value.
 */
package com.norbevex.filimo.features.detail

import com.google.gson.annotations.SerializedName

class UserRate {

    /**
     * Gson accepts lowercase or uppercase like and dislike; NONE has no serialized name, so Gson
     * matches it only by its constant name.
     */
    enum class LikeStatus {
        @SerializedName(value = "like", alternate = ["LIKE"])
        LIKE,
        @SerializedName(value = "dislike", alternate = ["DISLIKE"])
        DISLIKE,
        NONE
    }

    companion object {
        private const val LIKE_VALUE = 5
        private const val DISLIKE_VALUE = 1
        /**
         * LIKE gives 5, while DISLIKE and NONE both give 1.
         */
        fun getRateValue(likeStatus: LikeStatus): Int {
            return if (likeStatus == LikeStatus.LIKE) {
                LIKE_VALUE
            } else DISLIKE_VALUE
        }
    }

}
