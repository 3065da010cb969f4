/*
 * Turns each unhandled continue-watching event into a ContinueWatchingDialog, offering the event's
 * start point; the chosen point comes back through ContinueWatchingPointCallback.
 */
package com.norbevex.filimo.features.player

import androidx.lifecycle.Observer

import com.norbevex.filimo.core.utils.Event

class ContinueWatchingObserver(val activity: NewPlayerActivity) :
    Observer<Event<Long>> {
    override fun onChanged(result: Event<Long>) {

        // The dialog is stored in activity.continueWatchingDialog.
        result.getContentIfNotHandled()?.let { startPoint ->
            activity.continueWatchingDialog = ContinueWatchingDialog.show(
                activity.supportFragmentManager,
                startPoint,
                ContinueWatchingPointCallback(this)
            )
        }
    }
}
