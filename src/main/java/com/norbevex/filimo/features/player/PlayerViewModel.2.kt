package com.norbevex.filimo.features.player

import android.annotation.SuppressLint
import android.content.Intent
import android.util.SparseBooleanArray
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.utils.Event
import com.norbevex.filimo.core.utils.OfflineMovieHelper
import com.norbevex.filimo.details.domain.GetRecommendedMoviesUsecase
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase
import com.norbevex.filimo.domain.GetMovieRateUsecase
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase
import com.norbevex.filimo.download.VideoUtils
import com.norbevex.filimo.features.detail.BoxInfo
import com.norbevex.filimo.features.detail.NewGetMovieUsecase
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.tracking.webengage.Event.Watch
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder
import com.norbevex.filimo.models.entities.Advertise
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerAdvertise
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.models.entities.RatingResponse
import com.garrinix.app.SabaApp
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PlayerViewModel
@Inject constructor(
    private var getMovieUsecase: NewGetMovieUsecase,
    private val sendWatchTimeUsecase: GetSendWatchStatusUsecase,
    private val getAdvertiseInfoUsecase: GetAdvertiseInfoUsecase,
    private val updateDownloadItemSeekPosUsecase: GetUpdateDownloadItemSeekPosUsecase,
    private val getMovieRateUsecase: GetMovieRateUsecase,
    private var getRecommendedMoviesUsecase: GetRecommendedMoviesUsecase,
    private val analytics: Analytics
) : ViewModel() {
    private val _finishActivity: MutableLiveData<Event<Any>> = MutableLiveData()
    val finishActivity: LiveData<Event<Any>> = _finishActivity

    private val _pausePlayer: MutableLiveData<Event<Any>> = MutableLiveData()
    val pausePlayer: LiveData<Event<Any>> = _pausePlayer

    private val _releasePlayer: MutableLiveData<Event<Any>> = MutableLiveData()
    val releasePlayer: LiveData<Event<Any>> = _releasePlayer

    private val _startPlaying: MutableLiveData<Event<PlayMediaInfo>> = MutableLiveData()
    val startPlaying: LiveData<Event<PlayMediaInfo>> = _startPlaying

    private val _showPrePlayAlert: MutableLiveData<Event<PlayAlert>> = MutableLiveData()
    val showPrePlayAlert: LiveData<Event<PlayAlert>> = _showPrePlayAlert

    private val _showPlayerEndRateDialog: MutableLiveData<Event<Pair<Boolean, Boolean>>> =
        MutableLiveData()
    val showPlayerEndRateDialog: LiveData<Event<Pair<Boolean, Boolean>>> = _showPlayerEndRateDialog

    private val _showStartingBox = MutableLiveData<Event<BoxInfo>>()
    val showStartingBox: LiveData<Event<BoxInfo>> = _showStartingBox

    private val _bindMovieInfo: MutableLiveData<Event<PlayerDataSource>> = MutableLiveData()
    val bindMovieInfo: LiveData<Event<PlayerDataSource>> = _bindMovieInfo

    private val _continueWatching: MutableLiveData<Event<Long>> = MutableLiveData()
    val continueWatching: LiveData<Event<Long>> = _continueWatching

    private val _playerError: MutableLiveData<Event<Exception>> = MutableLiveData()
    val playerError: LiveData<Event<Exception>> = _playerError

    private val _startAdPlay: MutableLiveData<Event<PlayAdInfo>> = MutableLiveData()
    val startAdPlay: LiveData<Event<PlayAdInfo>> = _startAdPlay

    private val _preloadSkipImage: MutableLiveData<Event<String>> = MutableLiveData()
    val preloadSkipImage: LiveData<Event<String>> = _preloadSkipImage

    private val _showNextEpisodeLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showNextEpisodeLoading: LiveData<Event<Boolean>> = _showNextEpisodeLoading

    private val _playNextEpisode: MutableLiveData<Event<NewMovie>> = MutableLiveData()
    val playNextEpisode: LiveData<Event<NewMovie>> = _playNextEpisode

    private val _showNextEpisodeDetail: MutableLiveData<Event<String>> = MutableLiveData()
    val showNextEpisodeDetail: LiveData<Event<String>> = _showNextEpisodeDetail

    private val _bindMovieNameAfterReplay: MutableLiveData<Event<PlayerDataSource>> =
        MutableLiveData()
    val bindMovieNameAfterReplay: LiveData<Event<PlayerDataSource>> = _bindMovieNameAfterReplay

    private val _userLikeToggle: MutableLiveData<Event<RatingResponse>> = MutableLiveData()
    val userLikeToggle: LiveData<Event<RatingResponse>> = _userLikeToggle

    private val _showRecommendedMovies: MutableLiveData<Event<List<FilimoDataItem.VitrineMovie>>> =
        MutableLiveData()
    val showRecommendedMovies: LiveData<Event<List<FilimoDataItem.VitrineMovie>>> =
        _showRecommendedMovies

    private val _showNextSerialPart: MutableLiveData<Event<NewMovie.NextSerialPart>> =
        MutableLiveData()
    val showNextSerialPart: LiveData<Event<NewMovie.NextSerialPart>> = _showNextSerialPart

    private var isVideoAdsPrepared = false
    private var isVideoAdsHandled = false
    private var continueWatchingPosInSec: Long = 0L
    var isEndRateDialogShowing = false
    private var isNextEpisodeTimersUp = false
    private var isNextEpisodeMinimized = false
    private var isNextEpisodeLoading = false
    private var watchTimeToNotifyServerInSec = 0L
    // Stays null until the first onProgressChanged.
    private var movieDurationInSec: Long? = null
    private var totalWatchTimeSoFarInSec = 0L
    private var isPrePlayAlertSeen = false
    private var isStartingBoxHandled = false
    private var isContinueWatchingHandled = false
    private lateinit var playerDataSource: PlayerDataSource
    private var videoAd: Advertise? = null
    private var nextEpisodeMovie: NewMovie? = null
    // Records which milestones were logged, so each is sent at most once per ViewModel, replays
    // included. Keys are the _NN_PERCENT constants.
    private val notifiedWatchPercentageArray = SparseBooleanArray(3)
    // Starts true, so checkIfEncryptNeeded encrypts nothing unless unlockMovie ran first.
    private var isGalleryMovieEncrypted = true

    // Reads the lateinit playerDataSource, so it is usable only after init has assigned it.
    private val tag: String
        get() {
            val movieName = playerDataSource.movieName
            return if (movieName != null) {
                "${TAG}[${movieName}]"
            } else {
                TAG
            }
        }

    // Called from both onPlayerReleased and onCleared. Because lockMovie sets the flag back to
    // true, each unlock is re-encrypted at most once.
    private fun checkIfEncryptNeeded() {
        Timber.tag(tag).d(
            "checkIfEncryptNeeded(), encrypted:[%s], galleryPlay:[%s]",
            isGalleryMovieEncrypted,
            playerDataSource.isGalleryPlay
        )
        if (!isGalleryMovieEncrypted) {
            if (playerDataSource.isGalleryPlay) {
                lockMovie(playerDataSource.movieUid)
            }
        }
    }

    private fun postWatchTime(currentPlayingPositionInSec: Long) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    sendWatchTimeUsecase.execute(playerDataSource.uid, currentPlayingPositionInSec)
                        .blockingGet()
                }
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "postWatchTime()")
            }
            // Schedule the next server notification one visit period later
            playerDataSource.sendViewStats?.visitCallPeriod?.let {
                increaseWatchTimeToNotify(it)
            }
        }
    }

    // Exact match, not >=. The post fires only on the tick whose total equals the threshold.
    // startPlay and each finished postWatchTime raise that threshold by visitCallPeriod. Example:
    // with a period of 60, posts happen at totals of 60, then 120.
    private fun shouldNotifyServer(totalWatchTimeInSec: Long): Boolean =
        watchTimeToNotifyServerInSec == totalWatchTimeInSec

    private fun prepareAds(playerAdvertise: PlayerAdvertise) {
        viewModelScope.launch {
            try {
                videoAd = withContext(Dispatchers.IO) {
                    getAdvertiseInfoUsecase.execute(playerAdvertise).blockingGet()
                }
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "prepareAds()")
            }
            // Set even when the fetch failed, so prepareMoviePlayback does not fetch again.
            // startAdPlay with a null ad marks ads handled and re-enters.
            isVideoAdsPrepared = true
            startAdPlay()
        }
    }

    private fun logWatchParam(watch: Watch) {
        analytics.trackWebEngageEvent(ParamsBuilder(watch).build())
    }

    private fun isNextEpisodePrepared(): Boolean = nextEpisodeMovie != null

    private fun playNextEpisode() {
        Timber.tag(tag).d("playNextEpisode():[%s]", nextEpisodeMovie?.movie_title)
        nextEpisodeMovie?.let { _playNextEpisode.value = Event(it) }
    }

    private fun loadRecommendedMovies() {
        viewModelScope.launch {
            try {
                val recommendedMovies: List<FilimoDataItem.VitrineMovie> = withContext(Dispatchers.IO) {
                    getRecommendedMoviesUsecase.execute(playerDataSource.uid).blockingGet()
                }
                _showRecommendedMovies.value = Event(recommendedMovies)
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "loadRecommendedMovies()")
            }
        }
    }

    @WorkerThread
    private fun prepareOfflineGalleryPlay(uid: String?, movieName: String?): PlayerDataSource? {
        val (videoFile, subtitleFile) = OfflineMovieHelper.getMovieFileAndSubtitle(uid)
        val absolutePath: String = when {
            videoFile.exists() ->
                videoFile.absolutePath
            else -> {
                // postValue, not value, because this runs off the main thread.
                _finishActivity.postValue(Event(Any()))
                return null
            }
        }
        // The saved resume position lives under "<uid>_lp" and defaults to 0 when absent.
        val resumeLastPlace = SabaApp.getInstance().globalSharedPref
            .getLong("${uid}_lp", 0L)
        return PlayerDataSource.galleryMovie(uid, movieName, absolutePath, subtitleFile, resumeLastPlace)
    }

    private fun lockMovie(uid: String) {
        Timber.tag(tag).d(
            "lockMovie(), encrypted:[%s], galleryPlay:[%s]",
            isGalleryMovieEncrypted,
            playerDataSource.isGalleryPlay
        )
        VideoUtils.encryptVideo(uid)
        isGalleryMovieEncrypted = true
    }

    private fun unlockMovie(uid: String) {
        Timber.tag(tag).d(
            "unlockMovie(), encrypted:[%s], galleryPlay:[%s]",
            isGalleryMovieEncrypted,
            playerDataSource.isGalleryPlay
        )
        VideoUtils.decryptVideo(uid)
        isGalleryMovieEncrypted = false
    }

    // Playback is gated in a fixed order: the continue-watching prompt, then ad fetching, then ad
    // playing, then the movie. Each handler sets its flag and calls back in here, so no step
    // repeats once handled.
    private fun prepareMoviePlayback() {
        when {
            isContinueWatchingHandled.not() && playerDataSource.isWatchedBefore ->
                _continueWatching.value = Event(playerDataSource.seekPositionInSec)
            playerDataSource.hasVideoAd().not() ->
                startPlay()
            // Reached only when hasVideoAd() is true.
            isVideoAdsPrepared.not() ->
                prepareAds(playerDataSource.playerAdvertise!!)
            // If the ad fetch failed, videoAd stays null, so this falls through to startPlay.
            isVideoAdsHandled.not() && videoAd != null ->
                startAdPlay()
            else ->
                startPlay()
        }
    }

    private fun startAdPlay() {
        Timber.d("startAdPlay(), videoAd:[%s]", videoAd)
        videoAd?.let {
            when {
                // An ad without a video URL counts as handled and playback moves on.
                it.videoUrl.isNullOrEmpty() -> {
                    isVideoAdsHandled = true
                    prepareMoviePlayback()
                }
                else -> {
                    val playAdInfo = PlayAdInfo(it.videoUrl!!, it.skipImage, it.skipTimeInSec)
                    // The skip image is requested before the ad starts, so it is ready when
                    // skipping becomes possible.
                    if (it.hasSkip()) _preloadSkipImage.value = Event(it.skipImage!!)
                    isVideoAdsPrepared = true
                    _startAdPlay.value = Event(playAdInfo)
                }
            }
        } ?: kotlin.run {
            isVideoAdsHandled = true
            prepareMoviePlayback()
        }
    }

    private fun startPlay() = run {
        Timber.tag(tag).d("startPlay(), continueWatchingPosInSec:[%s], box:[%s]", continueWatchingPosInSec, playerDataSource.box)
        isEndRateDialogShowing = false
        playerDataSource.sendViewStats?.visitCallPeriod?.let {
            increaseWatchTimeToNotify(it)
        }

        val playMediaInfo = PlayMediaInfo.from(playerDataSource).apply {
            continueFromInSec = this@PlayerViewModel.continueWatchingPosInSec
        }

        when {
            // The starting box blocks playback. Nothing is posted to startPlaying until
            // onStartingBoxDismissed re-enters through prepareMoviePlayback.
            playerDataSource.box?.boxStart != null && isStartingBoxHandled.not() -> {
                _showStartingBox.value = Event(playerDataSource.box?.boxStart!!)
                return@run
            }
            // The pre-play alert does not block, and playback starts right after it. It keeps
            // being shown on each startPlay until onPrePlayAlertDismissed is called.
            playerDataSource.playAlert != null &&  isPrePlayAlertSeen.not() ->
                _showPrePlayAlert.value = Event(playerDataSource.playAlert!!)
        }
        _startPlaying.value = Event(playMediaInfo)
    }

    fun onStartingBoxDismissed() = run {
        isStartingBoxHandled = true
        prepareMoviePlayback()
    }

    fun hasCustomEndDialogBox(): Boolean = playerDataSource.box?.boxEnd != null

    fun getEndingBox(): BoxInfo? = playerDataSource.box?.boxEnd

    fun onPrePlayAlertDismissed() = run {
        isPrePlayAlertSeen = true
    }

    fun init(intent: Intent?) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                // An offline gallery play carries the downloaded file's id under OFFLINE_GALLERY
                val galleryFileId = intent?.getStringExtra(OFFLINE_GALLERY)
                val dataSource: PlayerDataSource = if (galleryFileId != null) {
                    withContext(Dispatchers.IO) {
                        prepareOfflineGalleryPlay(galleryFileId, intent?.getStringExtra(Intent.EXTRA_TITLE))
                    } ?: return@launch
                } else {
                    val movie: NewMovie = withContext(Dispatchers.IO) {
                        getMovieUsecase.execute(intent?.data?.lastPathSegment).blockingGet()
                    }
                    PlayerDataSource.from(movie)
                }
                // This must be assigned before anything below reads playerDataSource or the tag.
                playerDataSource = dataSource
                if (dataSource.isGalleryPlay) {
                    // The gallery file is decrypted for playback. checkIfEncryptNeeded re-encrypts
                    // it on release or clear.
                    unlockMovie(dataSource.movieUid)
                }
                _bindMovieInfo.value = Event(dataSource)
                prepareMoviePlayback()
                loadRecommendedMovies()
            } catch (e: Exception) {
                // Logged without the tag because playerDataSource may not be assigned when this
                // fails.
                Timber.e(e, "init()")
                _playerError.value = Event(e)
            }
        }
    }

    fun onProgressChanged(
        totalWatchTimeSoFarInSec: Long,
        currentPlayingPositionInSec: Long,
        durationInSec: Long?
    ) = run {
        movieDurationInSec = durationInSec
        this@PlayerViewModel.totalWatchTimeSoFarInSec = totalWatchTimeSoFarInSec
        Timber.d("onProgressChanged(), [%s:%s|%s/%s]", totalWatchTimeSoFarInSec, watchTimeToNotifyServerInSec, currentPlayingPositionInSec, movieDurationInSec)
        if (shouldNotifyServer(totalWatchTimeSoFarInSec)) {
            postWatchTime(currentPlayingPositionInSec)
        }

        //WebEngage watch-duration percentage
        if (durationInSec != null && durationInSec > 0L) {
            playerDataSource.uid?.let { uid ->
                val watchPercentage = (totalWatchTimeSoFarInSec * 100L) / durationInSec
                Timber.d("watchPercentage:[%s]", watchPercentage)
                // Ranges share their end points, and when takes the first match. So exactly 50
                // lands in the 25% branch, 75 in the 50% branch, and so on.
                when(watchPercentage) {
                    in (WATCH_25PERCENT..WATCH_50PERCENT) -> {
                        if (!notifiedWatchPercentageArray.get(_25_PERCENT, false)) {
                            notifiedWatchPercentageArray.put(_25_PERCENT, true)
                            logWatchParam(Watch(
                                uid,
                                Date(),
                                totalWatchTimeSoFarInSec,
                                durationInSec,
                                if (playerDataSource.isGalleryPlay) "download" else "stream",
                                Watch.ExecuteType.WATCH_IN_PROGRESS
                            ))
                        }
                    }
                    in (WATCH_50PERCENT..WATCH_75PERCENT) -> {
                        if (!notifiedWatchPercentageArray.get(_50_PERCENT, false)) {
                            notifiedWatchPercentageArray.put(_50_PERCENT, true)
                            logWatchParam(Watch(
                                uid,
                                Date(),
                                totalWatchTimeSoFarInSec,
                                durationInSec,
                                if (playerDataSource.isGalleryPlay) "download" else "stream",
                                Watch.ExecuteType.WATCH_IN_PROGRESS
                            ))
                        }
                    }
                    in (WATCH_75PERCENT..WATCH_90PERCENT) -> {
                        if (!notifiedWatchPercentageArray.get(_75_PERCENT, false)) {
                            notifiedWatchPercentageArray.put(_75_PERCENT, true)
                            logWatchParam(Watch(
                                uid,
                                Date(),
                                totalWatchTimeSoFarInSec,
                                durationInSec,
                                if (playerDataSource.isGalleryPlay) "download" else "stream",
                                Watch.ExecuteType.WATCH_IN_PROGRESS
                            ))
                        }
                    }
                    in (WATCH_90PERCENT..WATCH_100PERCENT) -> {
                        if (!notifiedWatchPercentageArray.get(_90_PERCENT, false)) {
                            notifiedWatchPercentageArray.put(_90_PERCENT, true)
                            logWatchParam(Watch(
                                uid,
                                Date(),
                                totalWatchTimeSoFarInSec,
                                durationInSec,
                                if (playerDataSource.isGalleryPlay) "download" else "stream",
                                Watch.ExecuteType.WATCH_IN_PROGRESS
                            ))
                        }
                    }
                }
            }
        }
    }

    private fun logWebEngage() {
        playerDataSource.uid?.let {
            Timber.d("logWebEngage(%s), totalWatchDuration:[%s], movieDurationInSec:[%s]", it, totalWatchTimeSoFarInSec, movieDurationInSec)
            // The final watch event is sent only when a non-zero duration is known and some time
            // was watched.
            if (movieDurationInSec != null
                && movieDurationInSec != 0L
                && totalWatchTimeSoFarInSec != 0L
            ) {
                logWatchParam(
                    Watch(
                        it,
                        Date(),
                        totalWatchTimeSoFarInSec,
                        movieDurationInSec!!,
                        if (playerDataSource.isGalleryPlay) "download" else "stream"
                    )
                )
            }
        }
    }

    private fun increaseWatchTimeToNotify(visitCallPeriodInSec: Int) = run {
        Timber.tag(tag).d("increaseWatchTimeToNotify(), watchTimeToNotifyServerInSec:[%s + %s]", watchTimeToNotifyServerInSec, visitCallPeriodInSec)
        watchTimeToNotifyServerInSec += visitCallPeriodInSec
    }

    fun onPlayEnded(isAd: Boolean) {
        if (isEndRateDialogShowing.not()) {
            // The second value is true for gallery and trailer plays. The dialog is not re-posted
            // while shown; startPlay clears that flag.
            _showPlayerEndRateDialog.value = Event(Pair(isAd, playerDataSource.isGalleryPlay or playerDataSource.isTrailerPlay))
        }
    }

    fun onUserLikeToggle(likeStatus: UserRate.LikeStatus) {
        viewModelScope.launch {
            try {
                val ratingResponse: RatingResponse = withContext(Dispatchers.IO) {
                    getMovieRateUsecase.execute(playerDataSource.uid, likeStatus).blockingGet()
                }
                _userLikeToggle.value = Event(ratingResponse)
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "onUserLikeToggle()")
            }
        }
    }

    fun onPlayLinkExpired() {
        viewModelScope.launch {
            try {
                val movie: NewMovie = withContext(Dispatchers.IO) {
                    getMovieUsecase.execute(playerDataSource.uid).blockingGet()
                }
                // The old player is released before the data source is replaced. Handled flags are
                // kept, so the prompt and ads are not repeated.
                _releasePlayer.value = Event(Any())
                playerDataSource = PlayerDataSource.from(movie)
                _bindMovieInfo.value = Event(playerDataSource)
                prepareMoviePlayback()
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "onPlayLinkExpired()")
                _playerError.value = Event(e)
            }
        }
    }

    @SuppressLint("CheckResult")
    fun onPlayerReleased(seekPositionInMillis: Long, durationInMillis: Long) {
        Timber.d("onPlayerReleased(%s,%s), isGallery:[%s]", seekPositionInMillis, durationInMillis, playerDataSource.isGalleryPlay)
        if (playerDataSource.isGalleryPlay.not()) return
        checkIfEncryptNeeded()
        updateDownloadItemSeekPosUsecase.execute(
            seekPositionInMillis,
            durationInMillis,
            playerDataSource.movieUid
        )
            .toCompletable()
            .subscribe {
                Timber.d("onPlayerReleasedAction")
            }
    }

    // Without a user request this is a silent preload: errors are only logged and nothing plays.
    // With a request, the loading indicator wraps the fetch, and the episode or the error is
    // posted.
    fun prepareNextEpisode(isUserRequestNextEpisode: Boolean = false) {
        Timber.tag(tag).d("prepareNextEpisode(), isUserRequestNextEpisode:[%s], nextEpisodeMovie.isLoaded:[%s]", isUserRequestNextEpisode, nextEpisodeMovie != null )
        viewModelScope.launch {
            if (isUserRequestNextEpisode) toggleNextEpisodeLoading(true)
            try {
                // The second argument asks for the episode that follows the current one
                nextEpisodeMovie = withContext(Dispatchers.IO) {
                    getMovieUsecase.execute(playerDataSource.uid, true).blockingGet()
                }
                if (isUserRequestNextEpisode) playNextEpisode()
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "prepareNextEpisode()")
                if (isUserRequestNextEpisode) _playerError.value = Event(e)
            } finally {
                if (isUserRequestNextEpisode) toggleNextEpisodeLoading(false)
            }
        }
    }

    fun onNextEpisodeClicked() = run {
        // The player is released on every branch, before the next episode is known to be
        // available.
        _releasePlayer.value = Event(Any())
        when {
            isNextEpisodePrepared() -> playNextEpisode()
            isNextEpisodeLoading -> toggleNextEpisodeLoading(true)
            else -> prepareNextEpisode(true)
        }
    }

    fun onEndRateDialogShow() = run {
        isEndRateDialogShowing = true
    }

    // Setting the flag makes shouldUpdateNextEpisode return false, then this behaves like a click.
    fun onNextEpisodeTimersUp() = run {
        Timber.d("onNextEpisodeTimersUp")
        isNextEpisodeTimersUp = true
        onNextEpisodeClicked()
    }

    // Sets the same flag as the timer, stopping next-episode updates without playing.
    fun onNextEpisodeCancelClicked() = run {
        isNextEpisodeTimersUp = true
    }

    fun shouldUpdateNextEpisode(): Boolean = when {
        isNextEpisodeTimersUp -> false
        else -> true
    }

    // The only place the next-episode flag is cleared again.
    fun clearCastHideFlag() {
        isNextEpisodeTimersUp = false
    }

    fun onNextEpisodeMinimized() {
        isNextEpisodeMinimized = true
    }

    fun isNexEpisodeMinimized() = isNextEpisodeMinimized

    // startPlay passes the stored position as continueFromInSec. The flag stops the prompt from
    // returning.
    fun onContinueWatchingPointSelected(continueWatchingPosInSec: Long) {
        isContinueWatchingHandled = true
        this.continueWatchingPosInSec = continueWatchingPosInSec
        prepareMoviePlayback()
    }

    fun onAdPlayFinished() {
        isVideoAdsHandled = true
        prepareMoviePlayback()
    }

    fun onReplayMovieClicked() {
        // Zero starts from the beginning. startPlaying is posted before the info is rebound.
        onContinueWatchingPointSelected(0L)
        _bindMovieInfo.value = Event(playerDataSource)
    }

    private fun toggleNextEpisodeLoading(isShow: Boolean) {
        _showNextEpisodeLoading.value = Event(isShow)
    }

    // A gallery file left decrypted is re-encrypted, and the final watch duration is logged.
    override fun onCleared() {
        super.onCleared()
        Timber.tag(tag).d("onCleared()")
        checkIfEncryptNeeded()
        logWebEngage()
    }

    companion object {
        private const val TAG: String = "PlayerViewModel"
        private const val _25_PERCENT = 0
        private const val _50_PERCENT = 1
        private const val _75_PERCENT = 2
        /**
         * Keys only need to be distinct within notifiedWatchPercentageArray.
         */
        private const val _90_PERCENT = 4

        /**
         * The presence of this intent extra selects offline gallery play in init.
         */
        private const val OFFLINE_GALLERY = "modernPlay"

        private const val WATCH_25PERCENT = 25L
        private const val WATCH_50PERCENT = 50L
        private const val WATCH_75PERCENT = 75L
        private const val WATCH_90PERCENT = 90L
        private const val WATCH_100PERCENT = 100L
    }
}
