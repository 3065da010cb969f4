/*
 * Contract for sending analytics: queued WebEngage events, WebEngage screen views and purchase
 * tracking from a JSON config; the companion holds integer notification identifiers.
 */
package com.norbevex.filimo.core.di

import com.norbevex.filimo.features.player.ScreenViewEvents

interface Analytics {

    fun trackWebEngageEvent(params: Map<String, Any>)

    fun trackWebEngageScreenView(screenViewEvents: ScreenViewEvents)

    fun showLoggerNotification(logContent: String, logNotificationID: Int)

    fun trackPurchaseEvent(configJsonStr: String?)

    companion object {
        const val NOTIF_TRACKER_RESPONSE_RECIEVED = 1100
        const val NOTIF_SUCCESS_PAYMENT_ID = 1000
        const val NOTIF_TRACKER_ENABLED_STATUS = 1400

    }
}
