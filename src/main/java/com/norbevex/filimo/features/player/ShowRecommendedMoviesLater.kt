/*
 * Waits 800 ms, then emits the recommended movies list; a null list throws NullPointerException.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.core.utils.Event
import kotlinx.coroutines.delay

suspend fun PlayerViewModel.showRecommendedMoviesLater() {
    delay(800)
    _showRecommendedMovies.value = Event(this.playerDataSource.recommendedMovies!!)
}
