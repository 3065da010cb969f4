/*
 * Builds the cancelable playback-ended dialog each time it is invoked. The positive button seeks
 * back to the beginning through PlayerEndedPositiveCallback, and the negative button finishes the
 * activity through PlayerEndedNegativeCallback.
 */
package com.norbevex.filimo.features.player

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R

class PlayerEndedDialogFactory(val activity: NewPlayerActivity) :
    () -> MaterialDialog {

    override fun invoke(): MaterialDialog =
        MaterialDialog.Builder(activity)
            .title(R.string.play_movie)
            .content(R.string.movie_playback_ended)
            .cancelable(true)
            .btnStackedGravity(GravityEnum.START)
            .positiveText(R.string.play_again)
            .negativeText(R.string.exit_from_play)
            .onPositive(PlayerEndedPositiveCallback(this))
            .onNegative(PlayerEndedNegativeCallback(this))
            .build()
}
