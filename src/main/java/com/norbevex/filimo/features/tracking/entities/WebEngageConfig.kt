/*
 * Carries the WebEngage settings: an SDK switch, event names, and user data read from the JSON
 * "data" field under the DATA_ keys. Parcelize lets it pass through Android Bundles.
 */
package com.norbevex.filimo.features.tracking.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebEngageConfig(
    val enableSDK: Boolean?,
    val events: List<String>?,
    @SerializedName("data")
    val userData: Map<String, String>?
) : Parcelable {
    companion object {
        const val DATA_NAME = "name"
        const val DATA_EMAIL = "email"
        const val DATA_PHONE = "phone"
        const val DATA_USER_ID = "user_id"
        const val DATA_NETWORK = "network"
    }
}
