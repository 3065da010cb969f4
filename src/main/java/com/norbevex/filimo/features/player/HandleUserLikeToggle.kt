/*
 * Sends the user's like status off the main thread. When the reply has data, it stores the new
 * rate, publishes the reply as a one-shot event and schedules the fitting end-of-playback
 * suggestion.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.core.utils.Event
import com.norbevex.filimo.features.detail.UserRate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

fun PlayerViewModel.handleUserLikeToggle(likeStatus: UserRate.LikeStatus) {
    viewModelScope.launch {
        try {
            // This call blocks, so it runs on the IO dispatcher; a thrown error jumps to the
            // catch.
            val response = withContext(Dispatchers.IO) {
                rateMovie(likeStatus)
            }
            if (response.data != null) {
                // A null userRateStatus is stored as NONE.
                this@handleUserLikeToggle.playerDataSource.updateMovieRate(
                    response.data?.userRateStatus ?: UserRate.LikeStatus.NONE
                )
                _userLikeToggle.value = Event(response)
                if (playerDataSource.isNormalMovie) {
                    // Shows cached recommendations after a delay, or loads them when none are
                    // cached.
                    if (playerDataSource.recommendedMovies?.isNotEmpty() == true)
                        launch {
                            showRecommendedMoviesLater()
                        }
                    else
                        loadRecommendedMovies()
                } else if (playerDataSource.isSerial && playerDataSource.nextSerialPart != null) {
                    launch {
                        showNextSerialPartLater()
                    }
                }
            }
            // Runs even without reply data, whenever the request does not throw.
            _releasePlayer.value = Event(Any())
        } catch (e: Exception) {
            Timber.tag(this@handleUserLikeToggle.tag).e(e, "While onPlayLinkExpired()")
            this@handleUserLikeToggle._playerError.value = Event(e)
        }
    }
}
