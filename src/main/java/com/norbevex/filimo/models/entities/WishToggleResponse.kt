/*
 * Models the reply to a wish toggle, with the payload read from the JSON "data" field.
 */
package com.norbevex.filimo.models.entities

import com.google.gson.annotations.SerializedName

data class WishToggleResponse(
    @SerializedName("data")
    val wishToggleResponseData: WishToggleResponseData?
) {
    data class WishToggleResponseData(var message: String?, var status: WishStatus)

    enum class WishStatus {
        /**
         * Gson maps the JSON strings "wish" and "not wish" onto these two constants.
         */
        @SerializedName("wish")
        WISH,

        @SerializedName("not wish")
        NOTWISH
    }
}
