/*
 * Receives Firebase push messages and hands messages whose "source" is "webengage" to the
 * WebEngage SDK. All other messages have their data map read for title, body, image, type, item id
 * and stat URLs, then SabaNotificationBuilder shows them. When a view-stat URL is present, a
 * NOTIFICATIONSTAT request is queued on NetworkManager. New push tokens are registered with
 * WebEngage.
 */
package com.norbevex.filimo.services

import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.gcm.SabaNotificationBuilder
import com.norbevex.filimo.network.NetworkManager
import com.norbevex.filimo.network.RequestType
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garrinix.network.RequestManager
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

class FilimoFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Keys read from the message data map, and a missing key reaches the builder as null.
     */
    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"
        const val ITEMID_KEY = "itemid"
        const val TYPE_KEY = "type"
        const val PIC_KEY = "image"
        const val VIEW_KEY = "notification_view"
        const val CLICK_KEY = "notification_click"
    }

    /**
     * Any exception is logged and swallowed, so a malformed message shows no notification but does
     * not end the service. The view-stat request is sent only after showNotification returns, and
     * only for a non-null, non-empty URL.
     */
    private fun processRemoteMessage(extras: Map<String, String>) {
        try {
            val title = extras[TITLE_KEY]
            val body = extras[BODY_KEY]
            val itemId = extras[ITEMID_KEY]
            val type = extras[TYPE_KEY]
            val imageUrl = extras[PIC_KEY]
            val viewNotifUrl = extras[VIEW_KEY]
            val clickNotifUrl = extras[CLICK_KEY]

            SabaNotificationBuilder.showNotification(title, body, imageUrl,
                    ContextCompat.getColor(this, R.color.apptheme_color),
                    type, clickNotifUrl, itemId)
            if (null != viewNotifUrl && viewNotifUrl.isNotEmpty()) {
                val requestManager = RequestManager<Any>(RequestType.NOTIFICATIONSTAT, viewNotifUrl, null)
                NetworkManager.getInstance().addToRequestQueue(requestManager)
            }

        } catch (e: Exception) {
            Timber.e(e, "while processRemoteMessage()")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.tag("NOTIFICATION_FIREBASE").i("message:[%s]", remoteMessage?.data)
        remoteMessage?.data?.let {
            Timber.tag("NOTIFICATION_FIREBASE").i("message_data:[%s]", remoteMessage.data["message_data"])
            // Only an exact "webengage" value routes to WebEngage. A missing or different source
            // goes to the app's own notification path.
            if (it.containsKey("source") && "webengage" == it["source"]) WebEngage.get().receive(it)
            else {
                processRemoteMessage(it)
            }
        }
    }

    /**
     * Passes each refreshed token to WebEngage as its registration id so its pushes keep reaching
     * this device.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.d("onNewToken(), token:[%s]", token)
        WebEngage.get().setRegistrationID(token)
    }
}
