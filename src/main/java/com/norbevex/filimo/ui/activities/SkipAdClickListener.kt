/*
 * Handles a tap on the skip-ad button by telling the player activity's presenter that the ad has
 * finished, then hiding the button.
 */
package com.norbevex.filimo.ui.activities

import android.view.View
import android.widget.ImageButton
import com.garrinix.androidcore.commons.toGone

internal class SkipAdClickListener(private val skipButton: ImageButton,
                                   private val skipAdRunnable: SkipAdRunnable) : View.OnClickListener {
    override fun onClick(v: View?) {
        skipAdRunnable.playerActivity
                .presenter
                .onAdPlayFinished()

        skipButton.toGone()
    }
}
