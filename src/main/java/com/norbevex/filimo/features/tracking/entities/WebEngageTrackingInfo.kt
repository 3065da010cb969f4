/*
 * Holds nullable purchase-tracking fields read from JSON, with the snake_case keys mapped onto the
 * camelCase properties for package, gateway and purchase state.
 */
package com.norbevex.filimo.features.tracking.entities

import com.norbevex.filimo.features.tracking.WebEngageTrackingInfoDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson hands parsing of this type to the named adapter class instead of its default reflective
 * handling.
 */
@JsonAdapter(WebEngageTrackingInfoDeserializer::class)
data class WebEngageTrackingInfo(
    val event: String?,
    val state: String?,
    val price: Int?,
    @SerializedName("package_id")
    val packageId: Int?,
    @SerializedName("gateway_id")
    val gatewayId: Int?,
    val voucher: String?,
    val store: String?,
    @SerializedName("purchase_state")
    val purchaseState: String?
)
