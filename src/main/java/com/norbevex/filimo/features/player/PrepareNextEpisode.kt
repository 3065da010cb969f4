/*
 * Loads the next serial part as a movie on the IO dispatcher and stores it in nextEpisodeMovie.
 * When the user asked for the next episode, a loading state is shown during the fetch and playback
 * follows; otherwise the call only preloads the episode.
 */
package com.norbevex.filimo.features.player

import com.norbevex.filimo.core.utils.Event
import com.norbevex.filimo.features.detail.NewMovieResponseToNewMovieTransformer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun PlayerViewModel.prepareNextEpisode(isUserRequestNextEpisode: Boolean) {
    try {
        if (isUserRequestNextEpisode) {
            toggleNextEpisodeLoading(true)
        }

        val nextEpisodeAsMovie = withContext(Dispatchers.IO) {
            val uId = playerDataSource.nextSerialPart?.uid!!
            getMovieUsecase.execute(uId)
                    .compose(NewMovieResponseToNewMovieTransformer())
                    .blockingGet()
                    .movie
        }
        Timber.d("prepareNextEpisode(), receivedNextEpisodeMovieAs:[%s]", nextEpisodeAsMovie)
        nextEpisodeMovie = nextEpisodeAsMovie
        if (isUserRequestNextEpisode) {
            toggleNextEpisodeLoading(false)
            playNextEpisode()
        }
    } catch (e: Exception) {
        Timber.tag(tag).d(e, "While prepareNextEpisode()")
        if(isUserRequestNextEpisode){
            val nextSerialPart = playerDataSource.nextSerialPart?.uid
            nextSerialPart?.let { _showNextEpisodeDetail.value = Event(it) }
        }
    }
}
