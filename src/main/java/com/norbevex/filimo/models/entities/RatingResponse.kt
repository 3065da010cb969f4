/*
 * Response wrapper whose optional data carries a Parcelable rating result built on BaseResult.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.features.detail.UserRate
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

class RatingResponse(var data: Rate? = null) {

    @Parcelize
    data class Rate(
        @SerializedName("user_rate_status")
        var userRateStatus: UserRate.LikeStatus?,
        @SerializedName("rate_cnt")
        var rateCount: Int,
        var percent: Int,
        var message: String? = null
    ) : BaseResult(),
        Parcelable
}
