/*
 * Lists the states Gson can read from JSON. Each constant accepts its lowercase value or the
 * uppercase alternate, so both "pay" and "PAY" deserialize to PAY.
 */
package com.norbevex.filimo.details.models

import com.google.gson.annotations.SerializedName

enum class WatchType {
    @SerializedName(value = "watch", alternate = ["WATCH"])
    WATCH,
    @SerializedName(value = "pay", alternate = ["PAY"])
    PAY,
    @SerializedName(value = "deny", alternate = ["DENY"])
    DENY,
    @SerializedName(value = "subscribe", alternate = ["SUBSCRIBE"])
    SUBSCRIBE,
    @SerializedName(value = "login", alternate = ["LOGIN"])
    LOGIN,
    @SerializedName(value = "forbidden", alternate = ["FORBIDDEN"])
    FORBIDDEN,
    @SerializedName(value = "nocharge", alternate = ["NOCHARGE"])
    NOCHARGE
}
