/*
 * Refreshes expired play links by refetching the movie on the IO dispatcher and restarting
 * playback. A missing watch action or any exception becomes a player error event.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.core.exceptions.UpdatePlayException
import com.norbevex.filimo.core.utils.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

suspend fun PlayerViewModel.playLinkExpired() {
    try {
        val response = withContext(Dispatchers.IO) {
            fetchMovieResponse()
        }
        if (response.movie?.watch_action != null) {
            this.playerDataSource.updatePlayLinks(response.movie!!.watch_action!!)
            startPlay()
        } else {
            // The login value, which may be null, is passed into the exception.
            _playerError.value = Event(UpdatePlayException(response.login?.value))
        }
    } catch (e: Exception) {
        Timber.tag(tag).e(e, "While onPlayLinkExpired()")
        _playerError.value = Event(e)
    }
}
