/*
 * Fades the player alert out, then hides it and reports the pre-play alert as dismissed to the
 * view model.
 */
package com.norbevex.filimo.features.player

import androidx.constraintlayout.widget.ConstraintLayout

import com.norbevex.filimo.R
import com.garrinix.androidcore.commons.toGone

class PlayAlertHideTask(
    private val showDurationInSec: Long,
    private val owner: PlayAlertObserver
) :
    Runnable {

    override fun run() {
        owner.activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root).animate()
            .alpha(0f)
            .withEndAction {
                owner.activity.findViewById<ConstraintLayout>(R.id.player_alert_view_root).toGone()
                owner.activity.playerViewModel.onPrePlayAlertDismissed()
            }
    }
}
