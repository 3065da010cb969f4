/*
 * Handles a notification click broadcast. It reads the type, click URL, item id and title extras,
 * logs them, and sets the first three as Crashlytics keys. It then maps the type to an activity
 * Intent and starts it as a new task. A NOTIFICATIONSTAT request for the click URL is queued only
 * after startActivity returns without throwing. Any exception from either step is logged and
 * reported, so the receiver does not crash.
 */
package com.norbevex.filimo.gcm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.network.NetworkManager
import com.norbevex.filimo.network.RequestType
import com.crashlytics.android.Crashlytics
import com.garrinix.network.RequestManager
import timber.log.Timber

class GcmClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val type = intent.getStringExtra(FilimoIntent.NOTIFICATION_TYPE)
        val clickUrl = intent.getStringExtra(FilimoIntent.NOTIFICATION_CLICK)
        val itemId = intent.getStringExtra(FilimoIntent.NOTIFICATION_ITEM_ID)
        val title = intent.getStringExtra(FilimoIntent.NOTIFICATION_TITLE)
        Timber.d("type[%s], clickUrl[%s], itemId[%s], title[%s]", type, clickUrl, itemId, title)
        Crashlytics.setString("type", type)
        Crashlytics.setString("clickUrl", clickUrl)
        Crashlytics.setString("itemId", itemId)

        // An unknown or null type keeps this empty Intent, so the start below fails and the catch
        // handles it.
        var i = Intent()
        // For "user", itemId is passed as both arguments. For "web", it is parsed as a URI and
        // opened with ACTION_VIEW.
        when (type) {
            "home" -> i = FilimoIntent.createHomeIntent()
            "movie" -> i = FilimoIntent.createMovieIntent(itemId, title, "")
            "cat" -> i = FilimoIntent.createCategoryVideosIntent(itemId, title)
            "page" -> i = FilimoIntent.createPageIntent(itemId)
            "tag" -> i = FilimoIntent.createVideoSearchIntent(itemId)
            "user" -> i = FilimoIntent.createProfileIntent(itemId, itemId)
            "web" -> i = Intent(Intent.ACTION_VIEW, Uri.parse(itemId))
            "web-inapp" -> i = FilimoIntent.createWebViewIntent(itemId, title)
        }
        // NEW_TASK is required because a receiver's Context is not an Activity, and CLEAR_TOP
        // clears any activities above an existing instance of the target.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

        try {
            context.startActivity(i)
            // The stat request is sent only when clickUrl is non-null and non-empty.
            if (!TextUtils.isEmpty(clickUrl)) {
                val manager = RequestManager<Any>(RequestType.NOTIFICATIONSTAT, clickUrl, null)
                NetworkManager.getInstance().addToRequestQueue(manager)
            }

        } catch (e: Exception) {
            Timber.e(e, "while starting click intent")
            Crashlytics.logException(e)
        }

    }
}
