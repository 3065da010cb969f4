/*
 * Timber tree that shows each log above WARN, such as ERROR or ASSERT, as a system notification on
 * channel DEFAULT. The tag is the title and the message is the text. A Copy action broadcasts both
 * to CopyNotificationReceiver. Lower priorities are dropped.
 */
package com.norbevex.filimo.utils

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import com.norbevex.filimo.R
import com.garrinix.app.SabaApp
import timber.log.Timber

class NotificationTree : Timber.Tree() {
    companion object {
        /**
         * Action string and extra keys carried by the Copy broadcast Intent.
         */
        val NOTIFICATION_ACTION = "DEBUG_NOTIF_ACTION"
        val CRASHLYTICS_KEY_PRIORITY = "priority"
        val CRASHLYTICS_KEY_TAG = "tag"
        val CRASHLYTICS_KEY_MESSAGE = "message"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO || priority == Log.WARN)
            return
        else {
            // The current time truncated to Int becomes the notification id, so each log normally
            // gets its own notification rather than replacing the last one.
            val time = System.currentTimeMillis()
            val usedTag = tag ?: "emptyTag"
            val notificationManager = SabaApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The request code is the absolute message hash. Different messages therefore get
            // separate PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras of a matching
            // one.
            notificationManager.notify(time.toInt(), NotificationCompat.Builder(SabaApp.getInstance(), "DEFAULT")
                    .setContentTitle(usedTag).setContentText(message).setSmallIcon(R.drawable.ic_action_info_outline)
                    .addAction(android.R.drawable.ic_btn_speak_now, "Copy", PendingIntent.getBroadcast(SabaApp.getInstance(),
                            Math.abs(message.hashCode()), Intent(NOTIFICATION_ACTION).setClass(SabaApp.getInstance(), CopyNotificationReceiver::class.java).putExtra(CRASHLYTICS_KEY_MESSAGE, message).putExtra(CRASHLYTICS_KEY_TAG, usedTag), PendingIntent.FLAG_UPDATE_CURRENT))
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message).setBigContentTitle(usedTag).setSummaryText("DebugTree"))
                    .build())
        }

    }
}
