/*
 * Configures Google Cast through Casty. The media notification gets four playback buttons, and
 * ExpandedControlsActivity serves as both the notification target and the expanded controller. The
 * options also carry the receiver application ID.
 */
package com.norbevex.filimo.core.di.appinitializers

import android.app.Application
import com.norbevex.filimo.ui.activities.ExpandedControlsActivity
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import pl.droidsonroids.casty.Casty
import javax.inject.Inject

class CastInitializer @Inject constructor(

) : AppInitializer {
    override fun init(application: Application) {
        // Order matters here. The compat indices below point into this list, so reordering it
        // changes which buttons appear in compact mode.
        val buttonActions =
            listOf(
                MediaIntentReceiver.ACTION_REWIND,
                MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                MediaIntentReceiver.ACTION_FORWARD,
                MediaIntentReceiver.ACTION_STOP_CASTING
            )
        // Static "compat" buttons shown in lock screen or notification mode.
        val compatButtonActionsIndices = intArrayOf(
            1, // MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK
            3 // MediaIntentReceiver.ACTION_STOP_CASTING
        )
        // Indices 1 and 3 select toggle playback and stop casting from the four actions. Tapping
        // the notification opens ExpandedControlsActivity.
        val notificationOptions =
            NotificationOptions.Builder().setActions(buttonActions, compatButtonActionsIndices)
                .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
                .build()
        val mediaOptions = CastMediaOptions.Builder().setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()


        // The media options are built first because these Cast options embed them.
        val castOptions = CastOptions.Builder()
            .setReceiverApplicationId("YOUR_CAST_RECEIVER_APP_ID")
            .setCastMediaOptions(mediaOptions).build()
        Casty.configure(castOptions)
    }
}
