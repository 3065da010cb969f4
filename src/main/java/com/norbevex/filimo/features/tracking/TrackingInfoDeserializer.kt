/*
 * Turns a payment tracking JSON element into a TrackingInfo, accepting either a JSON object or a
 * string whose contents are JSON text to be parsed.
 */
package com.norbevex.filimo.features.tracking

import com.norbevex.filimo.features.tracking.entities.TrackingInfo
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.LinkedHashMap

import org.json.JSONObject

class TrackingInfoDeserializer : JsonDeserializer<TrackingInfo> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TrackingInfo? {
        val json1 = JSONObject(if (json?.isJsonPrimitive == true) json.asString else json.toString())
        return TrackingInfo(
                type = json1.optString("type")?.toUpperCase()?.let { s -> TrackingInfo.Type.values().firstOrNull { it.name == s } }
                , key = json1.optString("key")
                , currency = json1.optString("currency")?.toUpperCase()?.let { s -> TrackingInfo.Currency.values().firstOrNull { it.name == s } }
                , fee = json1.optString("fee")
                , json = json1.optString("json")?.takeIf { it.isNotEmpty() }
                , paymentInfo = json1.optJSONObject("payment_info")?.let { o -> o.keys().asSequence().associateWith { o.optString(it) } }
        )
    }

}
