/*
 * Negative-button handler for the playback-ended dialog: it finishes the player activity whatever
 * the dialog or button arguments are.
 */
package com.norbevex.filimo.features.player

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class PlayerEndedNegativeCallback(private val owner: PlayerEndedDialogFactory) :
    MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        owner.activity.apply {
            finish()
        }
    }
}
