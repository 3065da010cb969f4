/*
 * Observes one-shot BoxInfo events and shows a FreeWatchMinutesDialog for each unhandled one, with
 * BoxInfoDismissedCallback routing its dismissal back to the player view model.
 */
package com.norbevex.filimo.features.player

import androidx.lifecycle.Observer

import com.norbevex.filimo.core.utils.Event
import com.norbevex.filimo.features.detail.BoxInfo
import com.norbevex.filimo.features.detail.FreeWatchMinutesDialog

class BoxInfoObserver(val activity: NewPlayerActivity) : Observer<Event<BoxInfo>> {
    override fun onChanged(result: Event<BoxInfo>) {
        // When there is no content to handle, no dialog is shown.
        result.getContentIfNotHandled()?.let {
            FreeWatchMinutesDialog.show(activity.supportFragmentManager, it,
                BoxInfoDismissedCallback(this))
        }
    }
}
