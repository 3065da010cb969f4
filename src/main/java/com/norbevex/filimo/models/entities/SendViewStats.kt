package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import org.json.JSONArray
import org.json.JSONObject

/**
 * Where and how often watch stats are posted. The server answers each post with a new one, whose
 * isSuccess tells whether the post was accepted.
 */
@Parcelize
data class SendViewStats(
    @SerializedName("formAction")
    val formAction: String?,
    @SerializedName("frm-id")
    val frmId: String?,
    @SerializedName("visitCallPeriod")
    val visitCallPeriod: Int,
    @SerializedName("isSuccess")
    val isSuccess: Boolean?
) : Parcelable, Serializable {

    /**
     * The form fields of one stats post: the form id and the current position in whole seconds.
     */
    fun createViewStatParams(currentPlayTimeInSec: Long): Map<String, Any> {
        val stats = JSONObject()
        stats.put("current_player_time", currentPlayTimeInSec.toString())
        stats.put("player_type", "android")
        return mapOf(
            "frm-id" to (frmId ?: ""),
            "data[user_stat]" to JSONArray().put(stats).toString()
        )
    }
}
