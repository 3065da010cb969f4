/*
 * When run, it shows the skip-ad button on the player activity, loads the image at adUrl into it
 * with Glide using fit-center scaling, and attaches a click listener that ends the ad.
 */
package com.norbevex.filimo.ui.activities

import android.widget.ImageButton
import com.norbevex.filimo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrinix.androidcore.commons.toVisible

internal class SkipAdRunnable(val playerActivity: PlayerActivity, private val adUrl: String) : Runnable {
    override fun run() {
        val skipButton: ImageButton = playerActivity.findViewById(R.id.player_actionbar_skip_ad_ib)
        skipButton.toVisible()
        Glide.with(playerActivity)
                .load(adUrl)
                .apply(RequestOptions.fitCenterTransform())
                .into(skipButton)
        // Passing this runnable gives the listener access to the activity's presenter through
        // playerActivity.
        skipButton.setOnClickListener(SkipAdClickListener(skipButton, this))

    }

}
