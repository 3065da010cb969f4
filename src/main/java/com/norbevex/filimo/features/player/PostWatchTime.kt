/*
 * Posts the playback position as view statistics, off the main thread, whenever the stored
 * container has a non-empty form action. A successful reply replaces the stored container, so
 * later posts use it, and its call period is passed on; any exception is only logged.
 */
package com.norbevex.filimo.features.player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun PlayerViewModel.postWatchTime(currentPlayingPositionInSec: Long) {

    playerDataSource.sendViewStats?.let { sendViewStatsContainer ->
        if (sendViewStatsContainer.formAction.isNullOrEmpty()) return
        try {
            val viewStatParams = sendViewStatsContainer.createViewStatParams(currentPlayingPositionInSec)
            Timber.tag(tag).d("viewStatParams:[%s]", viewStatParams)

            val postWatchTimeResponse = withContext(Dispatchers.IO) {
                sendWatchTime(sendViewStatsContainer, viewStatParams)
            }
            Timber.tag(tag).d("sendViewStatsResponse:[%s]", postWatchTimeResponse)
            postWatchTimeResponse?.let {
                // A null response, or one whose visitpost is missing or not successful, keeps the
                // old container.
                if (postWatchTimeResponse.visitpost?.isSuccess == true) {
                    playerDataSource.sendViewStats = postWatchTimeResponse.visitpost
                    increaseWatchTimeToNotify(postWatchTimeResponse.visitpost.visitCallPeriod)
                }
            }

        } catch (e: Exception) {
            Timber.tag(tag).e(e, "While postWatchTime()")
        }
    }
}
