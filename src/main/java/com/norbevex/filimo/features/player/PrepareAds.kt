/*
 * Fetches ad info for the advert link on the IO dispatcher, stores it in videoAd and starts ad
 * playback.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.models.entities.PlayerAdvertise

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun PlayerViewModel.prepareAds(advert: PlayerAdvertise) {
    try {
        val videoAdsPrepared = withContext(Dispatchers.IO) {
            val url = advert.link!!
            getAdvertiseInfoUsecase.execute(url).blockingGet()
        }
        isVideoAdsPrepared = true
        videoAd = videoAdsPrepared
        startAdPlay()
    } catch (e: Exception) {
        isVideoAdsHandled = true
        isVideoAdsPrepared = true
        Timber.tag(tag).d("While prepareAds")
        prepareMoviePlayback()
    }
}
