/*
 * Supplies the Cast framework's options: a media notification with rewind, play/pause, forward and
 * stop-casting buttons and 30-second skips, wrapped in media options and tied to a receiver
 * application id. No extra session providers are added.
 */
package com.norbevex.filimo.utils.chromecast

import android.content.Context

import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions

import java.util.Arrays

class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context?): CastOptions {
        // The int array picks indices into the action list for the compact notification, here
        // play/pause and stop casting.
        val notificationOptions = NotificationOptions.Builder()
                .setActions(Arrays.asList(MediaIntentReceiver.ACTION_REWIND, MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_FORWARD, MediaIntentReceiver.ACTION_STOP_CASTING), intArrayOf(1, 3))
                .setSkipStepMs(30 * 1000L) // 30s in milliseconds
                .build()


        @Suppress("DEPRECATION")
        val mediaOptions = CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .build()


        return CastOptions.Builder()
                .setReceiverApplicationId("YOUR_RECEIVER_APP_ID")
                .setCastMediaOptions(mediaOptions)
                .build()
    }

    override fun getAdditionalSessionProviders(context: Context?): List<SessionProvider>? {
        // Returning null adds no session providers beyond the default Cast one.
        return null
    }
}
