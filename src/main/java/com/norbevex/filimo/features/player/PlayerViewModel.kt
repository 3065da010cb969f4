package com.norbevex.filimo.features.player

import android.content.Intent
import com.norbevex.filimo.core.utils.Event
import com.norbevex.filimo.features.detail.NewMovieResponseToNewMovieTransformer
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.crashlytics.android.Crashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlayerViewModel {
    /**
     * Retrieve movie info. Needed for both normal play mode and offline/gallery play mode.
     */
    private suspend fun initCoroutine(intent: Intent?) {
        // The data source is resolved only once, so a later call reuses it and skips the intent.
        // Every early return below finishes the activity and leaves it unset.
        if (!::playerDataSource.isInitialized) {
            // first be sure intent has valid data
            val action = intent?.data?.host
            // A deep link with host "modernPlay" starts offline or gallery play from its query
            // parameters. Any other intent must carry a parcelable extra.
            playerDataSource = if (action != null && action == "modernPlay") {

                val fileId = intent!!.data?.getQueryParameter("file_id")
                val movieName = intent.data?.getQueryParameter("movieName")

                if (fileId.isNullOrEmpty()) {
                    Crashlytics.logException(IllegalArgumentException("modernPlayer with params:[$fileId,$movieName,${intent?.data}]"))
                    _finishActivity.value = Event(Any())
                    return
                } else {
                    // A null result from the offline preparation closes the player.
                    withContext(Dispatchers.IO) { prepareOfflineGalleryPlay(fileId, movieName) } ?: run {
                        _finishActivity.value = Event(Any())
                        return
                    }
                }
            } else {
                intent?.getParcelableExtra<PlayerDataSource>("extra_player_data_source") ?: run {
                    _finishActivity.value = Event(Any())
                    return
                }
            }
        }

        Timber.tag(tag).d("galleryMovie:[%s], encrypted:[%s]", playerDataSource.isGalleryPlay, isGalleryMovieEncrypted)

        // Encrypted gallery files are unlocked on the IO dispatcher before movie info is bound and
        // playback is prepared.
        if (playerDataSource.isGalleryPlay && isGalleryMovieEncrypted) {
            withContext(Dispatchers.IO) {
                unlockMovie(playerDataSource.movieUid)
            }
        }

        _bindMovieInfo.value = Event(playerDataSource)
        logWebEngage()

        prepareMoviePlayback()
    }


    private suspend fun loadRecommendedMovies() {
        try {
            val moviesResponse = withContext(Dispatchers.IO) {
                // blockingGet waits on the IO dispatcher, so the calling thread is not blocked.
                getRecommendedMoviesUsecase.execute(playerDataSource.movieUid).blockingGet()
            }
            if (moviesResponse?.data != null && moviesResponse.data.isNotEmpty()) {
                // Uses the first row whose first item is a VitrineMovie and ignores the other
                // rows.
                val firstActor = moviesResponse.data.firstOrNull { it.data.first() is FilimoDataItem.VitrineMovie }
                firstActor?.data?.let {
                    _showRecommendedMovies.value = Event(it as List<FilimoDataItem.VitrineMovie>)
                }
            }

        } catch (e: Exception) {
            Timber.tag(tag).e(e, "While loadRecommendedMovies()")
            _playerError.value = Event(e)
        }
    }

    private suspend fun fetchMovieResponse() = withContext(Dispatchers.IO) {
        getMovieUsecase.execute(playerDataSource.movieUid).compose(NewMovieResponseToNewMovieTransformer())
                .blockingGet()
    }

}
