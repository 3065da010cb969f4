/*
 * Shows the player alert for each unhandled PlayAlert event and schedules a PlayAlertHideTask to
 * hide it after the alert's duration. The handler is stored in activity.playerAlertHandler, so the
 * next alert can cancel the previous pending hide before scheduling its own.
 */
package com.norbevex.filimo.features.player

import android.os.Handler
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.norbevex.filimo.R
import com.norbevex.filimo.core.utils.Event
import com.garrinix.androidcore.commons.toVisible

class PlayAlertObserver(val activity: NewPlayerActivity) : Observer<Event<PlayAlert>> {
    override fun onChanged(result: Event<PlayAlert>) {
        // A null duration falls back to 3 seconds.
        result.getContentIfNotHandled()?.let { item ->
            val showDurationInSec = item.duration ?: 3L
            (activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root)).apply {
                // Alpha is reset because an earlier hide task fades the view to 0.
                alpha = 1f
                toVisible()
            }
            // Drops any hide still pending from an earlier alert so it cannot close this one
            // early.
            activity.playerAlertHandler?.removeCallbacksAndMessages(null)
            Handler().apply {
                // The delay is in milliseconds: a 5-second duration gives 5000 ms, the default
                // gives 3000 ms.
                postDelayed(
                    PlayAlertHideTask(showDurationInSec, this@PlayAlertObserver),
                    1000 * showDurationInSec
                )
                activity.playerAlertHandler = this
            }
            activity.findViewById<TextView>(R.id.player_alert_view_tv).apply {
                text = item.text
            }
        }
    }
}
