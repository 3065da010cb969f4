/*
 * Asks in a non-cancelable dialog whether to resume from a saved position or to restart, and
 * reports the choice through a callback. show stores the position in seconds as a fragment
 * argument, attaches the callback and displays the fragment under TAG. onCreateDialog reads the
 * argument back, builds the button labels and maps either button press to the saved seconds or
 * START_WATCH_FROM_BEGINNING.
 */
package com.norbevex.filimo.features.player

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import java.util.concurrent.TimeUnit

class ContinueWatchingDialog : DialogFragment() {
    /**
     * Kept only in memory, so after the system recreates the fragment it is null and button
     * presses do nothing.
     */
    var continueWatchingFunc:((Long)->Unit)?=null

    companion object {
        const val TAG:String="[ContinueWatchingDialog]"
        private const val ARG_LAST_WATCHED_POSITION_IN_SEC = "arg_last_watched_position_in_sec"
        const val START_WATCH_FROM_BEGINNING = 0L
        fun show(fragmentManager: FragmentManager, lastWatchedPositionSec:Long, continueWatchingFunc:(Long)->Unit):ContinueWatchingDialog {
            val dialog= ContinueWatchingDialog().apply {
                arguments = bundleOf(ARG_LAST_WATCHED_POSITION_IN_SEC to lastWatchedPositionSec)
                this.continueWatchingFunc =continueWatchingFunc
            }
            dialog.show(fragmentManager,TAG)
            return dialog
        }
    }

    init {
        this.isCancelable=false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without the arguments that show sets.
        val arguments = arguments ?: throw IllegalStateException()
        val lastWatchedPositionSec = arguments.getLong(ARG_LAST_WATCHED_POSITION_IN_SEC)
        // Below 60 the seconds show as they are; otherwise toMinutes truncates, so 150 seconds
        // shows as 2 minutes.
        val message = if (lastWatchedPositionSec<60){
            getString(R.string.from_seconds_token,lastWatchedPositionSec)
        }else{
            getString(R.string.from_minute_token, TimeUnit.SECONDS.toMinutes(lastWatchedPositionSec))
        }
        val dlg=MaterialDialog.Builder(requireActivity())
                .content(R.string.last_watch_position)
                .positiveText(message)
                .negativeText(R.string.from_begining)
                .cancelable(false)
                .onAny {dialog, action->
                    continueWatchingFunc?.invoke(if (action==DialogAction.POSITIVE) lastWatchedPositionSec else START_WATCH_FROM_BEGINNING)
                }
                .buttonsGravity(GravityEnum.END)
                .build()
        return dlg
    }

}
