package com.norbevex.filimo.features.tracking

import com.norbevex.filimo.features.tracking.entities.WebEngageTrackingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import org.json.JSONObject

class WebEngageTrackingInfoDeserializer : JsonDeserializer<WebEngageTrackingInfo> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): WebEngageTrackingInfo? {
        // The input may be a JSON object or a string primitive that holds JSON text.
        val json1 = JSONObject(if (json?.isJsonPrimitive == true) json.asString else json.toString())
        return WebEngageTrackingInfo(
                event = json1.optString("event")
                , state = json1.optString("state")
                , price = json1.optInt("price")
                , packageId = json1.optInt("package_id")
                , gatewayId = json1.optInt("gateway_id")
                , voucher = json1.optString("voucher")
                , store = json1.optString("store")
                , purchaseState = json1.optString("purchase_state")
        )
    }
}
