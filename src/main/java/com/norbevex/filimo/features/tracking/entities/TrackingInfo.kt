/*
 * Describes one tracked payment or event, with optional price, raw json and extra key-value data.
 */
package com.norbevex.filimo.features.tracking.entities

import com.norbevex.filimo.features.tracking.TrackingInfoDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson reads this type through TrackingInfoDeserializer instead of its default reflective adapter.
 */
@JsonAdapter(TrackingInfoDeserializer::class)
data class TrackingInfo(
    val type: Type?,
    val key: String?,
    val currency: Currency?,
    val fee: String?,
    val json: String? = null,
    @SerializedName("payment_info")
    val paymentInfo: Map<String, String>? = null,
) {
    /**
     * Both trackers skip an item whose type is null.
     */
    enum class Type {
        @SerializedName("payment")
        PAYMENT,
        @SerializedName("event")
        EVENT
    }

    enum class Currency {
        @SerializedName("irr")
        IRR,
        @SerializedName("usd")
        USD
    }
}
