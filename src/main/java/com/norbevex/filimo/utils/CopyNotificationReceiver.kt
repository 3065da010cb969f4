/*
 * On each broadcast, reads the message extra stored under
 * NotificationTree.CRASHLYTICS_KEY_MESSAGE. It copies that message to the clipboard as plain text
 * labelled "DebugTree" and also shows it in a long toast.
 */
package com.norbevex.filimo.utils

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast

class CopyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val trackingMessage = intent?.getStringExtra(NotificationTree.CRASHLYTICS_KEY_MESSAGE)

        // A null context leaves clipboard null, so the copy is skipped. A missing extra gives a
        // clip with null text.
        val clipboard: ClipboardManager? =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        val clip: ClipData = ClipData.newPlainText("DebugTree", trackingMessage)

        clipboard?.setPrimaryClip(clip)

        Toast.makeText(context, trackingMessage, Toast.LENGTH_LONG).show()

    }
}
