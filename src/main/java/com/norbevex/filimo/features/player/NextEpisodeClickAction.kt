/*
 * Click handler for the next-episode view: it disables that view, then asks the view model for the
 * next episode.
 */
package com.norbevex.filimo.features.player

import android.view.View

class NextEpisodeClickAction(
    private val thisApply: View,
    private val activity: NewPlayerActivity
) :
    (View) -> Unit {

    override fun invoke(it: View) {
        thisApply.isEnabled = false
        activity.playerViewModel.onNextEpisodeClicked()
    }
}
