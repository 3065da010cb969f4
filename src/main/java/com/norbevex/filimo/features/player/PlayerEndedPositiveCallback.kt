/*
 * Positive-button handler for the playback-ended dialog: it seeks the activity's exoUtil back to
 * the beginning for the play-again action.
 */
package com.norbevex.filimo.features.player

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class PlayerEndedPositiveCallback(private val owner: PlayerEndedDialogFactory) :
    MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        owner.activity.apply {
            exoUtil.seekToBeginning()
        }
    }
}
