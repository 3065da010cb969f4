/*
 * Holds the custom key-value pairs carried by a WebEngage notification click, each part nullable.
 */
package com.norbevex.filimo.features.tracking.webengage

import java.util.ArrayList

data class WebEngageNotificationData(
    val custom: ArrayList<CustomClickData>?
) {
    data class CustomClickData(
        val value: String?,
        val key: String?
    )
}
