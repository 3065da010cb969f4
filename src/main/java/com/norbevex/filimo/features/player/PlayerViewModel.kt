/*
 * Drives one playback session for a video player screen, streamed or offline from the gallery, and
 * tells the screen what to do through LiveData streams. init builds a PlayerDataSource from the
 * launching Intent, unlocks an offline file and then calls prepareMoviePlayback.
 * prepareMoviePlayback is re-entered after each step the user or player finishes (the
 * continue-watching prompt, the ad, the starting box) and picks the next step from flags. Progress
 * ticks schedule watch-time posts to the server and analytics milestones. Release and onCleared
 * re-lock the offline file and store its position; next-episode loading runs alongside.
 */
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
import com.norbevex.filimo.features.detail.NewMovieResponseToNewMovieTransformer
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
import com.crashlytics.android.Crashlytics
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Holds the session flags below for the life of the ViewModel, so a screen that subscribes again
 * sees the same progress through the prompt, ad and box steps.
 */
class PlayerViewModel
@Inject constructor(
    internal var getMovieUsecase: NewGetMovieUsecase,
    internal val sendWatchTimeUsecase: GetSendWatchStatusUsecase,
    internal val getAdvertiseInfoUsecase: GetAdvertiseInfoUsecase,
    private val updateDownloadItemSeekPosUsecase: GetUpdateDownloadItemSeekPosUsecase,
    internal val getMovieRateUsecase: GetMovieRateUsecase,
    private var getRecommendedMoviesUsecase: GetRecommendedMoviesUsecase,
    private val analytics: Analytics
) : ViewModel() {
    private val _finishActivity: MutableLiveData<Event<Any>> = MutableLiveData()
    val finishActivity: LiveData<Event<Any>> = _finishActivity

    private val _pausePlayer: MutableLiveData<Event<Any>> = MutableLiveData()
    val pausePlayer: LiveData<Event<Any>> = _pausePlayer

    // Emitted before replacing links and before switching episodes, so the screen drops the
    // current player first.
    internal val _releasePlayer: MutableLiveData<Event<Any>> = MutableLiveData()
    val releasePlayer: LiveData<Event<Any>> = _releasePlayer

    private val _startPlaying: MutableLiveData<Event<PlayMediaInfo>> = MutableLiveData()
    val startPlaying: LiveData<Event<PlayMediaInfo>> = _startPlaying

    private val _showPrePlayAlert: MutableLiveData<Event<PlayAlert>> = MutableLiveData()
    val showPrePlayAlert: LiveData<Event<PlayAlert>> = _showPrePlayAlert

    // The first flag is whether the ended item was an ad; the second is true for gallery or
    // trailer play.
    private val _showPlayerEndRateDialog: MutableLiveData<Event<Pair<Boolean, Boolean>>> =
        MutableLiveData()
    val showPlayerEndRateDialog: LiveData<Event<Pair<Boolean, Boolean>>> = _showPlayerEndRateDialog

    private val _showStartingBox = MutableLiveData<Event<BoxInfo>>()
    val showStartingBox: LiveData<Event<BoxInfo>> = _showStartingBox

    private val _bindMovieInfo: MutableLiveData<Event<PlayerDataSource>> = MutableLiveData()
    val bindMovieInfo: LiveData<Event<PlayerDataSource>> = _bindMovieInfo

    // Carries the saved seek position in seconds, which the screen offers as the point to resume
    // from.
    private val _continueWatching: MutableLiveData<Event<Long>> = MutableLiveData()
    val continueWatching: LiveData<Event<Long>> = _continueWatching

    internal val _playerError: MutableLiveData<Event<Exception>> = MutableLiveData()
    val playerError: LiveData<Event<Exception>> = _playerError

    private val _startAdPlay: MutableLiveData<Event<PlayAdInfo>> = MutableLiveData()
    val startAdPlay: LiveData<Event<PlayAdInfo>> = _startAdPlay

    private val _preloadSkipImage: MutableLiveData<Event<String>> = MutableLiveData()
    val preloadSkipImage: LiveData<Event<String>> = _preloadSkipImage

    private val _showNextEpisodeLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val showNextEpisodeLoading: LiveData<Event<Boolean>> = _showNextEpisodeLoading

    private val _playNextEpisode: MutableLiveData<Event<NewMovie>> = MutableLiveData()
    val playNextEpisode: LiveData<Event<NewMovie>> = _playNextEpisode

    internal val _showNextEpisodeDetail: MutableLiveData<Event<String>> = MutableLiveData()
    val showNextEpisodeDetail: LiveData<Event<String>> = _showNextEpisodeDetail

    private val _bindMovieNameAfterReplay: MutableLiveData<Event<PlayerDataSource>> =
        MutableLiveData()
    val bindMovieNameAfterReplay: LiveData<Event<PlayerDataSource>> = _bindMovieNameAfterReplay

    internal val _userLikeToggle: MutableLiveData<Event<RatingResponse>> = MutableLiveData()
    val userLikeToggle: LiveData<Event<RatingResponse>> = _userLikeToggle

    internal val _showRecommendedMovies: MutableLiveData<Event<List<FilimoDataItem.VitrineMovie>>> =
        MutableLiveData()
    val showRecommendedMovies: LiveData<Event<List<FilimoDataItem.VitrineMovie>>> =
        _showRecommendedMovies

    internal val _showNextSerialPart: MutableLiveData<Event<NewMovie.NextSerialPart>> =
        MutableLiveData()
    val showNextSerialPart: LiveData<Event<NewMovie.NextSerialPart>> = _showNextSerialPart

    // Prepared means the ad request has finished, with or without an ad; handled means the ad has
    // played, failed or was empty and the movie may start.
    internal var isVideoAdsPrepared = false
    internal var isVideoAdsHandled = false
    // Start position handed to PlayMediaInfo; stays 0 unless the user picks a point, and replay
    // resets it to 0.
    private var continueWatchingPosInSec: Long = 0L
    var isEndRateDialogShowing = false
    private var isNextEpisodeTimersUp = false
    private var isNextEpisodeMinimized = false
    private var isNextEpisodeLoading = false
    // Total watch time at which the next server post is due. Each scheduling step adds the visit
    // period: with a period of 60, startPlay sets 60 and a post at 60 moves it to 120.
    private var watchTimeToNotifyServerInSec = 0L
    private var movieDurationInSec: Long? = null
    private var totalWatchTimeSoFarInSec = 0L
    // These three flags stop prepareMoviePlayback and startPlay from showing the same prompt twice
    // in one session.
    private var isPrePlayAlertSeen = false
    private var isStartingBoxHandled = false
    private var isContinueWatchingHandled = false
    // Set once in initCoroutine; the tag getter, onCleared and most handlers read it, and reading
    // it earlier throws.
    internal lateinit var playerDataSource: PlayerDataSource
    internal var videoAd: Advertise? = null
    internal var nextEpisodeMovie: NewMovie? = null
    // Keys are the _NN_PERCENT constants; a true entry means that milestone was already sent, so
    // each one is logged at most once per session.
    private val notifiedWatchPercentageArray = SparseBooleanArray(3)
    // Starts true because the offline file is taken to be encrypted on disk until unlockMovie runs
    // in initCoroutine.
    private var isGalleryMovieEncrypted = true

    // Appends the movie name in brackets when known, e.g. PlayerViewModel[name], so logs from
    // different sessions can be told apart.
    internal val tag: String
        get() {
            val movieName = playerDataSource.movieName
            return if (movieName != null) {
                "${TAG}[${movieName}]"
            } else {
                TAG
            }
        }

    // Re-encrypts only a gallery file that this session decrypted. onPlayerReleased and onCleared
    // both call it, and the flag makes the second call a no-op.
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

    // Sends the current position to the server on IO, then schedules the next post. The schedule
    // step runs even when the send fails, so one failure does not stop later posts.
    private fun postWatchTime(currentPlayingPositionInSec: Long) {
        viewModelScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    // With no sendViewStats the block yields null and nothing is sent.
                    playerDataSource.sendViewStats?.let {
                        sendWatchTime(it, it.createViewStatParams(currentPlayingPositionInSec))
                    }
                }
                // The server answers with the form of the next post.
                response?.visitpost?.takeIf { it.isSuccess == true }?.let { playerDataSource.sendViewStats = it }
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "postWatchTime()")
            }
            // Schedule the next server notification one visit period later
            playerDataSource.sendViewStats?.visitCallPeriod?.let {
                increaseWatchTimeToNotify(it)
            }
        }
    }

    // Checked on every progress tick; it only fires on a tick whose total equals the scheduled
    // threshold exactly.
    private fun shouldNotifyServer(totalWatchTimeInSec: Long): Boolean =
        watchTimeToNotifyServerInSec == totalWatchTimeInSec

    // Fetches ad details for the link on IO. On failure videoAd stays null and the error is only
    // logged.
    private fun prepareAds(playerAdvertise: PlayerAdvertise) {
        viewModelScope.launch {
            try {
                videoAd = withContext(Dispatchers.IO) {
                    getAdvertiseInfoUsecase.execute(playerAdvertise.link!!).blockingGet()
                }
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "prepareAds()")
            }
            // Marked prepared either way, so prepareMoviePlayback never asks for the ad again.
            // startAdPlay then plays the ad or, with no ad, moves on to the movie.
            isVideoAdsPrepared = true
            startAdPlay()
        }
    }

    private fun logWatchParam(watch: Watch) {
        analytics.trackWebEngageEvent(ParamsBuilder(watch).build())
    }

    private fun isNextEpisodePrepared(): Boolean = nextEpisodeMovie != null

    // Does nothing until prepareNextEpisode has stored a movie.
    internal fun playNextEpisode() {
        Timber.tag(tag).d("playNextEpisode():[%s]", nextEpisodeMovie?.movie_title)
        nextEpisodeMovie?.let { _playNextEpisode.value = Event(it) }
    }

    // Loads recommendations for the current movie on IO. Rows keep their server order, and an
    // error is posted to playerError as well as logged.
    internal suspend fun loadRecommendedMovies() {
        try {
            val moviesResponse = withContext(Dispatchers.IO) {
                getRecommendedMoviesUsecase.execute(playerDataSource.movieUid).blockingGet()
            }
            if (moviesResponse?.data != null && moviesResponse.data.isNotEmpty()) {
                // Only the first item of each row is checked, and the whole row is cast on that
                // basis, so the first row starting with a VitrineMovie is shown.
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

    // Builds a gallery source from the local video file and its subtitle. Returns null and asks
    // the screen to finish when the video file is missing.
    @WorkerThread
    private fun prepareOfflineGalleryPlay(uid: String, movieName: String?): PlayerDataSource? {
        val (videoFile, subtitleFile) = OfflineMovieHelper.getMovieFileAndSubtitle(uid)
        val absolutePath: String = when {
            videoFile.exists() ->
                videoFile.absolutePath
            else -> {
                // postValue, not value, because this runs on a worker thread, where setting value
                // directly is not allowed.
                _finishActivity.postValue(Event(Any()))
                return null
            }
        }
        // Saved position in seconds written by onPlayerReleased; 0 when the file was never played.
        val resumeLastPlace = SabaApp.getInstance().globalSharedPref
            .getLong("${uid}_lp", 0L)
        return PlayerDataSource.galleryMovie(uid, movieName, absolutePath, subtitleFile, resumeLastPlace)
    }

    // Runs on the caller's thread; from onCleared that is the main thread.
    private fun lockMovie(uid: String) {
        Timber.tag(tag).d(
            "lockMovie(), encrypted:[%s], galleryPlay:[%s]",
            isGalleryMovieEncrypted,
            playerDataSource.isGalleryPlay
        )
        VideoUtils.encryptVideo(uid)
        isGalleryMovieEncrypted = true
    }

    // Called from initCoroutine on IO before playback, so the player can read the file.
    private fun unlockMovie(uid: String) {
        Timber.tag(tag).d(
            "unlockMovie(), encrypted:[%s], galleryPlay:[%s]",
            isGalleryMovieEncrypted,
            playerDataSource.isGalleryPlay
        )
        VideoUtils.decryptVideo(uid)
        isGalleryMovieEncrypted = false
    }

    // Picks the single next step in this order: resume prompt, movie without ad, fetch ad, play
    // ad, movie. The prompt, ad fetch and ad each end in a callback
    // (onContinueWatchingPointSelected, prepareAds, onAdPlayFinished) that sets its flag and calls
    // this again, so each step runs once before the movie starts.
    internal fun prepareMoviePlayback() {
        when {
            isContinueWatchingHandled.not() && playerDataSource.isWatchedBefore() ->
                _continueWatching.value = Event(playerDataSource.seekPositionInSec)
            playerDataSource.hasVideoAd().not() ->
                startPlay()
            // The double-bang is safe only because hasVideoAd() returned true in the previous
            // branch.
            isVideoAdsPrepared.not() ->
                prepareAds(playerDataSource.playerAdvertise!!)
            // Also reached when a fetched ad was never played, e.g. after the screen was
            // recreated.
            isVideoAdsHandled.not() && videoAd != null ->
                startAdPlay()
            else ->
                startPlay()
        }
    }

    // A null ad or one with no video URL counts as handled, and the method calls
    // prepareMoviePlayback again, which then reaches startPlay.
    internal fun startAdPlay() {
        Timber.d("startAdPlay(), videoAd:[%s]", videoAd)
        videoAd?.let {
            when {
                it.videoUrl.isNullOrEmpty() -> {
                    isVideoAdsHandled = true
                    prepareMoviePlayback()
                }
                else -> {
                    val playAdInfo = PlayAdInfo(it.videoUrl!!, it.skipImage, it.skipTimeInSec)
                    // Posted before startAdPlay so the skip image can be loaded while the ad
                    // starts.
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

    // Builds the media info with the chosen start point. A pending starting box stops here and
    // resumes from onStartingBoxDismissed. A pending pre-play alert is shown, but playback still
    // starts right after.
    internal fun startPlay() = run {
        Timber.tag(tag).d("startPlay(), continueWatchingPosInSec:[%s], box:[%s]", continueWatchingPosInSec, playerDataSource.box)
        isEndRateDialogShowing = false
        // Schedules the first watch-time post one visit period after the current threshold.
        playerDataSource.sendViewStats?.visitCallPeriod?.let {
            increaseWatchTimeToNotify(it)
        }

        val playMediaInfo = PlayMediaInfo.from(playerDataSource).apply {
            continueFromInSec = this@PlayerViewModel.continueWatchingPosInSec
        }

        when {
            // Returns from run before posting startPlaying; the box dismissal calls
            // prepareMoviePlayback again.
            playerDataSource.box?.boxStart != null && isStartingBoxHandled.not() -> {
                _showStartingBox.value = Event(playerDataSource.box?.boxStart!!)
                return@run
            }
            playerDataSource.playAlert != null &&  isPrePlayAlertSeen.not() ->
                _showPrePlayAlert.value = Event(playerDataSource.playAlert!!)
        }
        // Also reached when no box or alert applies.
        _startPlaying.value = Event(playMediaInfo)
    }

    // Sets the flag first so the second startPlay skips the box.
    fun onStartingBoxDismissed() = run {
        isStartingBoxHandled = true
        prepareMoviePlayback()
    }

    // The screen checks this to choose between the custom ending box and the default end dialog.
    fun hasCustomEndDialogBox(): Boolean = playerDataSource.box?.boxEnd != null

    fun getEndingBox(): BoxInfo? = playerDataSource.box?.boxEnd

    // Only records that the alert was seen; playback was already started by startPlay.
    fun onPrePlayAlertDismissed() = run {
        isPrePlayAlertSeen = true
    }

    // Runs on Main so the LiveData value setters in initCoroutine are legal. Any error posts
    // playerError instead of crashing.
    fun init(intent: Intent?) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                initCoroutine(intent)
            } catch (e: Exception) {
                Timber.e(e, "init()")
                _playerError.value = Event(e)
            }
        }
    }

    /**
     * Retrieve movie info. Needed for both normal play mode and offline/gallery play mode.
     */
    private suspend fun initCoroutine(intent: Intent?) {
        // A second call, e.g. from a recreated screen, keeps the existing source and only repeats
        // the unlock, bind and playback steps.
        if (!::playerDataSource.isInitialized) {
            // first be sure intent has valid data
            val action = intent?.data?.host
            // Gallery play is chosen when the deep link host equals OFFLINE_GALLERY; the file_id
            // and movieName query parameters name the file.
            playerDataSource = if (action != null && action == OFFLINE_GALLERY) {

                val fileId = intent!!.data?.getQueryParameter("file_id")
                val movieName = intent.data?.getQueryParameter("movieName")

                // Logs the bad link and finishes the screen, leaving playerDataSource unset.
                if (fileId.isNullOrEmpty()) {
                    Crashlytics.logException(IllegalArgumentException("modernPlayer with params:[$fileId,$movieName,${intent?.data}]"))
                    _finishActivity.value = Event(Any())
                    return
                } else {
                    // The return inside run leaves initCoroutine, so nothing below runs when the
                    // file is missing.
                    withContext(Dispatchers.IO) { prepareOfflineGalleryPlay(fileId, movieName) } ?: run {
                        _finishActivity.value = Event(Any())
                        return
                    }
                }
            } else {
                // Normal play needs a PlayerDataSource parcel in the extras, or the screen is
                // finished.
                intent?.getParcelableExtra<PlayerDataSource>("extra_player_data_source") ?: run {
                    _finishActivity.value = Event(Any())
                    return
                }
            }
        }

        Timber.tag(tag).d("galleryMovie:[%s], encrypted:[%s]", playerDataSource.isGalleryPlay, isGalleryMovieEncrypted)

        // Decrypts on IO and clears isGalleryMovieEncrypted, so release or clear re-encrypts it
        // later.
        if (playerDataSource.isGalleryPlay && isGalleryMovieEncrypted) {
            withContext(Dispatchers.IO) {
                unlockMovie(playerDataSource.movieUid)
            }
        }

        // Binds the info before playback starts, so the screen shows it before any prompt or ad.
        _bindMovieInfo.value = Event(playerDataSource)
        logWebEngage()

        // Starts the prompt, ad and box chain.
        prepareMoviePlayback()
    }

    // Called on each player tick with totals in seconds; a null duration means the length is not
    // known yet.
    fun onProgressChanged(
        totalWatchTimeSoFarInSec: Long,
        currentPlayingPositionInSec: Long,
        durationInSec: Long?
    ) = run {
        movieDurationInSec = durationInSec
        this@PlayerViewModel.totalWatchTimeSoFarInSec = totalWatchTimeSoFarInSec
        Timber.d("onProgressChanged(), [%s:%s|%s/%s]", totalWatchTimeSoFarInSec, watchTimeToNotifyServerInSec, currentPlayingPositionInSec, movieDurationInSec)
        // Posts the watch time when the total reaches the scheduled threshold.
        if (shouldNotifyServer(totalWatchTimeSoFarInSec)) {
            postWatchTime(currentPlayingPositionInSec)
        }

        //WebEngage watch-duration percentage
        if (durationInSec != null && durationInSec > 0L) {
            // Percentage uses integer division: 1350 s watched of 5400 s gives 25, which sends the
            // 25% milestone.
            playerDataSource.uid?.let { uid ->
                val watchPercentage = (totalWatchTimeSoFarInSec * 100L) / durationInSec
                Timber.d("watchPercentage:[%s]", watchPercentage)
                // The when takes the first matching range, so a shared bound such as 50 goes to
                // the lower bucket. Values under 25 or over 100 match nothing.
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

    // Sends one summary watch event without an execute type, and only once duration and watch time
    // are both known and non-zero. At first init both are still 0, so normally only onCleared
    // sends it.
    private fun logWebEngage() {
        playerDataSource.uid?.let {
            Timber.d("logWebEngage(%s), totalWatchDuration:[%s], movieDurationInSec:[%s]", it, totalWatchTimeSoFarInSec, movieDurationInSec)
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

    // Adds to the threshold instead of setting it, so each call moves the next post further out.
    internal fun increaseWatchTimeToNotify(visitCallPeriodInSec: Int) = run {
        Timber.tag(tag).d("increaseWatchTimeToNotify(), watchTimeToNotifyServerInSec:[%s + %s]", watchTimeToNotifyServerInSec, visitCallPeriodInSec)
        watchTimeToNotifyServerInSec += visitCallPeriodInSec
    }

    // Ignored while the end dialog is showing, so repeated end signals do not stack dialogs;
    // startPlay clears the flag.
    fun onPlayEnded(isAd: Boolean) {
        if (isEndRateDialogShowing.not()) {
            _showPlayerEndRateDialog.value = Event(Pair(isAd, playerDataSource.isGalleryPlay or playerDataSource.isTrailerPlay))
        }
    }

    // Sends the rating on IO and posts the response. Failures are only logged, so the screen gets
    // no update.
    fun onUserLikeToggle(likeStatus: UserRate.LikeStatus) {
        viewModelScope.launch {
            try {
                val ratingResponse: RatingResponse = withContext(Dispatchers.IO) {
                    rateMovie(likeStatus)
                }
                _userLikeToggle.value = Event(ratingResponse)
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "onUserLikeToggle()")
            }
        }
    }

    fun onPlayLinkExpired() {
        viewModelScope.launch {
            // The old player is released before the links are replaced. Handled flags are kept,
            // so the prompt and ads are not repeated.
            _releasePlayer.value = Event(Any())
            playLinkExpired()
        }
    }

    // Only gallery play is handled: the position is saved in seconds (95500 ms stores 95), the
    // file is re-encrypted and the download item's position is updated.
    @SuppressLint("CheckResult")
    fun onPlayerReleased(seekPositionInMillis: Long, durationInMillis: Long) {
        Timber.d("onPlayerReleased(%s,%s), isGallery:[%s]", seekPositionInMillis, durationInMillis, playerDataSource.isGalleryPlay)
        if (playerDataSource.isGalleryPlay.not()) return
        // Also kept as "<file id>_lp" in seconds, where the details screen and the file's link read it.
        SabaApp.getInstance().globalSharedPref.edit()
            .putLong("${playerDataSource.movieUid}_lp", seekPositionInMillis / 1000).apply()
        // Re-encrypts only when this session had decrypted the file.
        checkIfEncryptNeeded()
        // Stores the position in milliseconds together with the duration for the download entry.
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

    // Fetches the movie of the next serial part on IO. A background call only stores it; a user
    // request also shows loading, plays it on success and posts errors.
    fun prepareNextEpisode(isUserRequestNextEpisode: Boolean = false) {
        Timber.tag(tag).d("prepareNextEpisode(), isUserRequestNextEpisode:[%s], nextEpisodeMovie.isLoaded:[%s]", isUserRequestNextEpisode, nextEpisodeMovie != null )
        viewModelScope.launch {
            if (isUserRequestNextEpisode) toggleNextEpisodeLoading(true)
            try {
                // The episode that follows the current one is the movie of its next serial part
                nextEpisodeMovie = withContext(Dispatchers.IO) {
                    // With no next serial part this throws, which the catch below handles.
                    getMovieUsecase.execute(playerDataSource.nextSerialPart?.uid!!)
                        .compose(NewMovieResponseToNewMovieTransformer())
                        .blockingGet()
                        .movie
                }
                if (isUserRequestNextEpisode) playNextEpisode()
            } catch (e: Exception) {
                Timber.tag(tag).w(e, "prepareNextEpisode()")
                // Background failures stay silent so they do not interrupt the current episode.
                if (isUserRequestNextEpisode) _playerError.value = Event(e)
            } finally {
                // Runs after success and failure alike, so the loading indicator is always hidden
                // again.
                if (isUserRequestNextEpisode) toggleNextEpisodeLoading(false)
            }
        }
    }

    // Releases the current player first, then plays a stored episode, shows loading while one is
    // loading, or starts a user-requested fetch.
    fun onNextEpisodeClicked() = run {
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

    // The countdown ending acts like a click and also stops further next-episode updates.
    fun onNextEpisodeTimersUp() = run {
        Timber.d("onNextEpisodeTimersUp")
        isNextEpisodeTimersUp = true
        onNextEpisodeClicked()
    }

    fun onNextEpisodeCancelClicked() = run {
        isNextEpisodeTimersUp = true
    }

    // False once the countdown has ended or was cancelled, until clearCastHideFlag resets it.
    fun shouldUpdateNextEpisode(): Boolean = when {
        isNextEpisodeTimersUp -> false
        else -> true
    }

    fun clearCastHideFlag() {
        isNextEpisodeTimersUp = false
    }

    fun onNextEpisodeMinimized() {
        isNextEpisodeMinimized = true
    }

    fun isNexEpisodeMinimized() = isNextEpisodeMinimized

    // Marks the prompt handled before re-entering, so prepareMoviePlayback goes on to the ad or
    // movie step.
    fun onContinueWatchingPointSelected(continueWatchingPosInSec: Long) {
        isContinueWatchingHandled = true
        this.continueWatchingPosInSec = continueWatchingPosInSec
        prepareMoviePlayback()
    }

    // Marks the ad handled before re-entering, so the next pass starts the movie.
    fun onAdPlayFinished() {
        isVideoAdsHandled = true
        prepareMoviePlayback()
    }

    // Restarts from 0 through the normal chain. The ad is already handled, so it goes straight to
    // startPlay, then the info is bound again.
    fun onReplayMovieClicked() {
        onContinueWatchingPointSelected(0L)
        _bindMovieInfo.value = Event(playerDataSource)
    }

    internal fun toggleNextEpisodeLoading(isShow: Boolean) {
        _showNextEpisodeLoading.value = Event(isShow)
    }

    // Returns early when init never set the source, because tag and the checks below would throw.
    override fun onCleared() {
        super.onCleared()
        if (!::playerDataSource.isInitialized) return
        Timber.tag(tag).d("onCleared()")
        // Re-encrypts the gallery file if still decrypted, then sends the final watch summary.
        checkIfEncryptNeeded()
        logWebEngage()
    }

    // Fetches and transforms the current movie on IO, blocking that worker until the result
    // arrives.
    internal suspend fun fetchMovieResponse() = withContext(Dispatchers.IO) {
        getMovieUsecase.execute(playerDataSource.movieUid).compose(NewMovieResponseToNewMovieTransformer())
                .blockingGet()
    }

    companion object {
        private const val TAG: String = "PlayerViewModel"
        /**
         * Keys for notifiedWatchPercentageArray; they only need to be distinct.
         */
        private const val _25_PERCENT = 0
        private const val _50_PERCENT = 1
        private const val _75_PERCENT = 2
        private const val _90_PERCENT = 4

        /**
         * The deep link host (saba://modernPlay) that selects offline gallery play in init.
         */
        private const val OFFLINE_GALLERY = "modernPlay"

        /**
         * Inclusive percentage bounds for the milestone ranges in onProgressChanged.
         */
        private const val WATCH_25PERCENT = 25L
        private const val WATCH_50PERCENT = 50L
        private const val WATCH_75PERCENT = 75L
        private const val WATCH_90PERCENT = 90L
        private const val WATCH_100PERCENT = 100L
    }
}
