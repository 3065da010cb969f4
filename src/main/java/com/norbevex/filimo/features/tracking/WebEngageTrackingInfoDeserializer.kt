/*
 * Maps a WebEngage tracking JSON element, either an object or a string holding JSON text, to a
 * WebEngageTrackingInfo with one nullable field per key.
 */
package com.norbevex.filimo.features.tracking

import com.norbevex.filimo.features.tracking.entities.WebEngageTrackingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.json.JSONObject

class WebEngageTrackingInfoDeserializer : JsonDeserializer<WebEngageTrackingInfo> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WebEngageTrackingInfo? {
        val json1 = JSONObject(if (json?.isJsonPrimitive == true) json.asString else json.toString())
        return WebEngageTrackingInfo(
                event = if (json1.isNull("event")) null else json1.optString("event")
                , state = if (json1.isNull("state")) null else json1.optString("state")
                , price = if (json1.isNull("price")) null else json1.optInt("price")
                , packageId = if (json1.isNull("package_id")) null else json1.optInt("package_id")
                , gatewayId = if (json1.isNull("gateway_id")) null else json1.optInt("gateway_id")
                , voucher = if (json1.isNull("voucher")) null else json1.optString("voucher")
                , store = if (json1.isNull("store")) null else json1.optString("store")
                , purchaseState = if (json1.isNull("purchase_state")) null else json1.optString("purchase_state")
        )
    }
}
