/*
 * Drives a video player screen by turning an intent into a PlayerDataSource, optionally playing a
 * pre-roll advertisement, and then starting the movie on the attached view. A data source comes
 * either from a parcel extra or from a locally downloaded gallery file, located and decrypted in
 * playGalleryMovie. Both paths end in init(PlayerDataSource), which calls loadAdvertise or
 * startMoviePlayback. Player callbacks (onPlayerStateChanged, onFailedToPlayCurrentTrack,
 * onSendStatTimerUp, onPlayerReleased) steer what happens after that. callViewStatPeriodInSeconds,
 * sendStatTimerStartTime and sendStatTimerRunning together form a countdown that decides when
 * watch statistics are posted. attachView must come before init, because every view call silently
 * does nothing while the weak reference is empty.
 */
package com.norbevex.filimo.filimo.player.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.norbevex.filimo.domain.GetAdvertiseInfoUsecase
import com.norbevex.filimo.domain.GetNewMovieUsecase
import com.norbevex.filimo.domain.GetSendWatchStatusUsecase
import com.norbevex.filimo.domain.GetUpdateDownloadItemSeekPosUsecase
import com.norbevex.filimo.domain.GetUpdateVideoDurationUsecase
import com.norbevex.filimo.download.VideoUtils
import com.norbevex.filimo.filimo.player.view.NewPlayerView
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.models.entities.Subtitle
import com.norbevex.filimo.utils.StringUtils
import com.crashlytics.android.Crashlytics
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.app.SabaApp
import com.garrinix.downloadmanager.core.FileDownloader
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.io.File
import java.io.FileFilter
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Each Rx subscription that detachView cancels is kept in one of the four Disposable fields. The
 * view is held through a WeakReference, so the presenter does not keep it alive.
 */
class NewPlayerPresenter @Inject constructor(
    private val sendWatchStatusUsecase: GetSendWatchStatusUsecase,
    private val advertiseInfoUsecase: GetAdvertiseInfoUsecase,
    private val movieUsecase: GetNewMovieUsecase,
    private val updateSeekPosUsecase: GetUpdateDownloadItemSeekPosUsecase,
    private val updateVideoDurationUsecase: GetUpdateVideoDurationUsecase
) : BasePresenter {
  var movie: NewMovie? = null
  /**
   * Set only on the gallery deep-link path; updateSeekPosition and updateVideoDuration do nothing
   * while it is null.
   */
  var fileID: String? = null
  /**
   * Assigned only for gallery playback, where it writes the position to the global shared
   * preferences under fileId + "_lp".
   */
  private var saveLastWatchPosition: ((Long) -> Unit)? = null
  private var viewReference: WeakReference<NewPlayerView>? = null
  private var sendStatsDisposable: Disposable? = null
  private var advertiseDisposable: Disposable? = null
  private var renewLinkDisposable: Disposable? = null
  private var subtitleDisposable: Disposable? = null
  var playerDataSource: PlayerDataSource? = null
  private var watermarkTextProvider: ((Int) -> String)? = null
  var isReadyToPlayAds: Boolean = false
  /**
   * Built in playGalleryMovie but not executed there; fromCallable defers the work until
   * cutVideoHeaders subscribes.
   */
  private var cutVideoHeadersSingle: Single<Unit>? = null
  private var advertiseUrl: String? = null
  private var showAdSkipButton: (() -> Unit)? = null
  /**
   * System time in ms when the current countdown started; 0 means no countdown is being measured.
   */
  private var sendStatTimerStartTime: Long = 0
  private var sendStatTimerRunning: Boolean = false
  var isGalleryMovieEncrypted: Boolean = true
  private var lastNotifiedWatchPosition: Long = 0
  /**
   * Once set by onFailedToPlayCurrentTrack, createMovieMediaSource and getPlayUrl skip DASH.
   * Nothing in this class clears it again.
   */
  private var fallbackToHls: Boolean = false
  var isPlayerDataSourceInitPassed: Boolean = false
  /**
   * Seconds left before the next statistics post. Any value of 0 or less disables the timer,
   * because restartViewStatTimer and onSendStatTimerUp both return early.
   */
  private var callViewStatPeriodInSeconds: Long = -1
  /**
   * Starts true so that watermark changes are ignored until init or loadAdvertise decides about
   * the ad.
   */
  var hasPendingAdvertise: Boolean = true
  val isMediaSourceReady: Boolean
    get() = playerDataSource != null
  var isLoadingAdvertise: Boolean = false

  /**
   * Finds the downloaded file and its subtitles, calls decryptVideo, then builds a gallery
   * PlayerDataSource, resuming from the last saved position, and passes it to init. If the file is
   * missing, the screen is closed instead.
   */
  private fun playGalleryMovie(fileId: String, movieName: String?) {
    // fromCallable only captures the call; encryptVideo runs later, when cutVideoHeaders
    // subscribes.
    cutVideoHeadersSingle = Single.fromCallable {
      VideoUtils.encryptVideo(fileId)
    }
    val dataSourceSingle = Single.fromCallable {
      var downloadFile = FileDownloader.getDownloadFile(fileId, null, false)
      // A file that does not exist is turned into null so that the legacy location is tried next.
      // The legacy result is checked for existence only in the subscriber.
      if (!downloadFile.exists()) {
        downloadFile = null
      }
      if (downloadFile == null) {
        downloadFile = FileDownloader.getDownloadFileLegacy(fileId, null, false)
      }

      var subtitleFiles: List<File> = emptyList()
      // Subtitles are looked up only for ids containing an underscore. The folder is named by the
      // part before the first one, e.g. "123_456" uses "123".
      if (fileId.contains("_")) {
        val subtitleFolder = SabaApp.getInstance().getSubtitleFolder(fileId.split("_")[0])
        var files =
          subtitleFolder.listFiles(object : FileFilter {
            // Keeps only existing, non-empty files. listFiles returns null when the folder is
            // missing, which is handled below.
            override fun accept(pathname: File): Boolean {
              return pathname.exists() && pathname.length() > 0

            }

          })
        Timber.d("subtitleFolder:[%s], had:[%s] subtitles", subtitleFolder, files?.size)
        // The legacy folder is consulted only when the current one yields no files.
        if (files.isNullOrEmpty()) {
          // fall back to the legacy subtitle location
          val legacySubtitleFolder = SabaApp.getInstance()
              .getLegacySubtitleFolder(fileId.split("_")[0])
          files = legacySubtitleFolder.listFiles(object : FileFilter {
            override fun accept(pathname: File): Boolean {
              return pathname.exists() && pathname.length() > 0

            }

          })
          Timber.d("legacySubtitleFolder:[%s], had:[%s] subtitles", legacySubtitleFolder, files?.size)
        }
        subtitleFiles = files?.toList() ?: emptyList()
      }
      downloadFile to subtitleFiles
    }
        .flatMap {
          VideoUtils.decryptVideo(fileId)
          isGalleryMovieEncrypted = false
          Single.just(it)
        }
    subtitleDisposable = dataSourceSingle
        .networkCall()
        .toMainThread()
        .subscribe({
          // Covers both lookups: with no existing file, playback cannot start, so the activity
          // finishes.
          if (it.first != null && it.first!!.exists()) {
            saveLastWatchPosition = fun(position: Long) {
              SabaApp.getInstance().globalSharedPref.edit()
                  .putLong(fileId + "_lp", position).apply()
            }
            val lastWatchPosition = SabaApp.getInstance().globalSharedPref
                .getLong(fileId + "_lp", 0)
            // Each subtitle file becomes a Subtitle named after its base name, with the language
            // derived from that name. A position never saved reads as 0.
            init(PlayerDataSource.galleryMovie(fileId, movieName, it.first!!.absolutePath, it.second.map {
              Subtitle(false, it.nameWithoutExtension,
                  StringUtils.setSubtitleLanguage(it.nameWithoutExtension),
                  it.absolutePath, true)
            }, lastWatchPosition))
          } else {
            viewReference?.get()?.finishActivity()
          }
        }, {
          // Errors are only logged, so playerDataSource stays null and the screen stays open
          // without a source.
          Timber.e(it, "while VideoUtils.decryptVideo")
        })
  }

  override fun attachView(view: BaseView) {
    // The cast throws if the view is not a NewPlayerView.
    this.viewReference = WeakReference(view as NewPlayerView)
  }

  /**
   * Returns null until loadAdvertise has stored an ad URL, or once the view is gone.
   */
  fun createAdvertiseMediaSource(): MediaSource? {
    return advertiseUrl?.let { viewReference?.get()?.buildAdvertiseMedia(it) }
  }

  /**
   * Source priority is DASH (unless falling back), then HLS, then extractor. getPlayUrl uses the
   * same order, so the two must change together.
   */
  fun createMovieMediaSource(): MediaSource? {
    val dataSource = playerDataSource ?: return null
    val mediaSource: MediaSource? = when {
      dataSource.hasDash() && !fallbackToHls -> viewReference?.get()
          ?.buildDashMedia(dataSource.dashSrc!!, dataSource.subtitleList)
      dataSource.hasHls() -> viewReference?.get()
          ?.buildHlsMedia(dataSource.hlsSrc!!, dataSource.subtitleList)
      dataSource.hasExtractor() -> viewReference?.get()
          ?.buildExtractorMedia(dataSource.extractorSrc!!, dataSource.subtitleList)
      else -> null
    }
    if (mediaSource != null) {
        Timber.d("createMovieMediaSource:[%s]", mediaSource)
      return mediaSource
    }
    return null
  }

  @SuppressLint("CheckResult")
  fun cutVideoHeaders() {
      Timber.d("cutVideoHeaders:[%s]", cutVideoHeadersSingle)
    cutVideoHeadersSingle?.let {
      it.networkCall()
          .toMainThread()
          .subscribe({}, { Timber.e(it, "encryptVideoCompleteable?.subscribe") })
    }


  }

  /**
   * After this, all view calls become no-ops and pending responses no longer arrive.
   */
  override fun detachView() {
    viewReference?.clear()
    sendStatsDisposable?.dispose()
    advertiseDisposable?.dispose()
    renewLinkDisposable?.dispose()
    subtitleDisposable?.dispose()
  }

  /**
   * String concatenation turns a null source into text, e.g. a missing HLS link gives "h:null".
   */
  fun getPlaySourcesArray(): Array<String> {
    return playerDataSource?.let {
      arrayOf("d:" + it.dashSrc, "h:" + it.hlsSrc, "m:" + it.extractorSrc)
    } ?: emptyArray()
  }

  fun getPlayUrl(): Pair<String, List<Subtitle>>? {
    val dataSource = playerDataSource ?: return null
    val url = when {
      dataSource.hasDash() && !fallbackToHls -> dataSource.dashSrc!! to dataSource.subtitleList
      dataSource.hasHls() -> dataSource.hlsSrc!! to dataSource.subtitleList
      dataSource.hasExtractor() -> dataSource.extractorSrc!! to dataSource.subtitleList
      else -> null
    }
    if (url != null) {
        Timber.d("getPlayUrl:[%s]", url)
      return url
    }
    return null
  }

  /**
   * The order matters: the stats period and title are set first, then the ad decision, then the
   * ready flag, and only then does playback or the ad load begin.
   */
  fun init(playerDataSource: PlayerDataSource) {
    Timber.d("init:[%s]", playerDataSource)
    this.playerDataSource = playerDataSource
    // A missing visitCallPeriod yields -1, which disables statistics. Gallery playback always
    // counts down 60 seconds instead.
    callViewStatPeriodInSeconds = playerDataSource.sendViewStats?.visitCallPeriod?.toLong() ?: -1
    if (playerDataSource.isGalleryPlay) {
      callViewStatPeriodInSeconds = 60
    }
    setupMovieMetaData()
    // An ad is played only with a non-empty link, a video ad, no extractor source and a start at 0
    // seconds. Resuming at 120 seconds, for example, skips the ad.
    hasPendingAdvertise = playerDataSource.playerAdvertise.let { advertise ->
      when (advertise == null || advertise.link.isNullOrEmpty()) {
        true -> false
        false -> playerDataSource.playerAdvertise?.isVideo == true &&
            !playerDataSource.hasExtractor() && playerDataSource.seekPositionInSec == 0L
      }
    }
    isPlayerDataSourceInitPassed = true
    if (hasPendingAdvertise) {
      loadAdvertise()
    } else {
      startMoviePlayback()
    }
  }

  fun onActivityBackPressed() {
    viewReference?.get()?.finishActivity()
  }

  /**
   * The ad flag is cleared first so that later state changes are handled in the movie branch.
   */
  fun onAdPlayFinished() {
    isReadyToPlayAds = false
    viewReference?.get()?.clearAdResumePosition()
    startMoviePlayback()
  }

  /**
   * Returns true when the failure is handled. After one fallback, further failures are absorbed
   * without a retry. With DASH present, playback restarts on HLS. Without DASH it returns false.
   */
  fun onFailedToPlayCurrentTrack(): Boolean {
      Timber.d("onFailedToPlayCurrentTrack(), shouldFallbacktoHls:[%s]", fallbackToHls)
    if (fallbackToHls) {
      return true
    }
    if (playerDataSource?.hasDash() == true) {
      fallbackToHls = true
      startMoviePlayback()
      return true
    }
    return false
  }

  override fun onDataLoad(isRefresh: Boolean) {

  }

  override fun onPause() {

  }

  /**
   * Saves the duration and position, resets the countdown to the server period (or 60), and stops
   * the timer. Marking the movie as encrypted again means that a later decrypt in init(intent)
   * triggers cutVideoHeaders once more.
   */
  fun onPlayerReleased(currentPlayerPosition: Long, duration: Long) {
    updateVideoDuration(duration)
    updateSeekPosition(fileID, currentPlayerPosition)
    sendStatTimerStartTime = 0
    // Unlike init, this falls back to 60 rather than -1, so a source without a server period still
    // gets a countdown later.
    callViewStatPeriodInSeconds = playerDataSource?.sendViewStats?.visitCallPeriod?.toLong() ?: 60
    viewReference?.get()?.pauseSendStatsTimer()
    if (currentPlayerPosition > 0) {
      saveLastWatchPosition?.invoke(currentPlayerPosition)
    }
    isGalleryMovieEncrypted = true
    logWebEngage()
  }

  fun onPlayerStateChanged(playerState: Int, readablePlayerState: String, isPlaying: Boolean) {
      Timber.d(
          "playerState:[%s], isPlaying:[%s], isReadyToPlayAds:[%s], isGalleryMovieEncrypted:[%s]",
          readablePlayerState, isPlaying, isReadyToPlayAds, isGalleryMovieEncrypted
      )
    // In ad mode the end of the ad starts the movie, and any playing state shows the skip button,
    // possibly more than once.
    if (isReadyToPlayAds) {
      when (playerState) {
        Player.STATE_ENDED -> {
          onAdPlayFinished()
        }
        else -> {
          if (isPlaying) {
            showAdSkipButton?.invoke()
          }
        }
      }
    } else {
      when {
        isPlaying -> {
          // Runs once per decryption: the flag is set right after, so later playing states skip
          // it.
          if (!isGalleryMovieEncrypted) {
            cutVideoHeaders()
            isGalleryMovieEncrypted = true
          }
          restartViewStatTimer()
        }
        // Reached only when not playing. Ending stops the countdown without posting.
        playerState == Player.STATE_ENDED -> {
          viewReference?.get()?.showPlayEnded()
          if (sendStatTimerRunning) {
            sendStatTimerRunning = false
            viewReference?.get()?.pauseSendStatsTimer()
          }
        }
        // On a pause or buffering, the elapsed whole seconds are taken off the budget. For
        // example, a 60 s period paused after 25.4 s becomes 25, leaving 35, so the next restart
        // waits 35 s.
        sendStatTimerRunning -> {
          sendStatTimerRunning = false
          viewReference?.get()?.pauseSendStatsTimer()
          if (sendStatTimerStartTime > 0) {
            val timeDiff = ((System.currentTimeMillis() - sendStatTimerStartTime) / 1000L)
            callViewStatPeriodInSeconds -= timeDiff
            sendStatTimerStartTime = 0
              Timber.d(
                  "timeDiff:[%s], callViewStatPeriodInSeconds:[%s]", timeDiff,
                  callViewStatPeriodInSeconds
              )

          }
        }
      }
    }
  }

  override fun onStart() {

  }

  override fun onStop() {

  }

  /**
   * Called when the countdown ends. It posts statistics and restarts the countdown, whether or not
   * the post succeeds.
   */
  fun onSendStatTimerUp(    currentPosition: Long?, bufferedPosition: Long?, playbackState: Int?) {
      Timber.d(
          "onSendStatTimerUp(), currentPosition:[%s], bufferedPosition:[%s]," +
              " playbackState:[%s]", currentPosition, bufferedPosition, playbackState
      )
    val sendViewStats = playerDataSource?.sendViewStats
    sendStatTimerRunning = false
    // With no position or no budget, nothing is sent and the timer is not restarted.
    if ((currentPosition ?: 0) <= 0 || callViewStatPeriodInSeconds <= 0) {
      return
    }
    // Gallery playback starts a fresh 60-second cycle before the send check, so its timer keeps
    // running even when nothing is posted.
    if (playerDataSource?.isGalleryPlay == true) {
      callViewStatPeriodInSeconds = 60
      sendStatTimerStartTime = 0
      restartViewStatTimer()
    }

    if (sendViewStats == null || sendViewStats.formAction == null) {
      return
    }
    val viewStatParams = createViewStatParams(
        currentPosition!!, bufferedPosition, playbackState, sendViewStats.frmId.toString()
    )
      Timber.d("viewStatParams:[%s]", viewStatParams)
    sendStatsDisposable = sendWatchStatusUsecase.execute(sendViewStats.formAction, viewStatParams)
        .subscribe({
            Timber.d("sendViewStatsResponse:[%s]", it)
          // Only a successful reply replaces sendViewStats and sets the next period from it.
          // Otherwise the period stays as it was.
          if (it.visitpost?.isSuccess == true) {
            lastNotifiedWatchPosition = currentPosition
            playerDataSource?.sendViewStats = it.visitpost
            callViewStatPeriodInSeconds = it.visitpost.visitCallPeriod.toLong()
          }
          sendStatTimerStartTime = 0
          restartViewStatTimer()
        }, {
          sendStatTimerStartTime = 0
          restartViewStatTimer()
            Timber.e(it, "while getSendWatchStatusUsecase.execute")
        })
  }

  /**
   * Ignored while an ad is pending, and while setupWatermarks has not installed a provider.
   */
  fun onWatermarkIndexChanged(newWatermarkIndex: Int) {
    if (hasPendingAdvertise) {
      return
    }
    watermarkTextProvider?.invoke(newWatermarkIndex)?.let {
      viewReference?.get()?.changeAdvertiseWatermark(it)
    }
  }

  /**
   * Fetches the movie again by uid and replaces the DASH and HLS links, plus the watermarks if
   * present, then restarts playback. The extractor link is left as it is, and the screen closes
   * when both new links are empty.
   */
  fun renewPlayLink() {
    val dataSource = playerDataSource
    if (dataSource == null) {
      viewReference?.get()?.finishActivity()
      return
    }
    renewLinkDisposable = movieUsecase.execute(dataSource.movieUid)
        .subscribe({
          movie = it.movie
          val dash = it.movie?.watch_action?.movie_src_dash
          val hls = it.movie?.watch_action?.movie_src
          if (hls.isNullOrEmpty() && dash.isNullOrEmpty()) {
            viewReference?.get()?.finishActivity()
          } else {
              Timber.d(
                  "renewDashLink, [%s]->[%s]", playerDataSource?.dashSrc,
                  it.movie?.watch_action?.movie_src_dash
              )
              Timber.d(
                  "renewHlsLink, [%s]->[%s]", playerDataSource?.hlsSrc, it.movie?.watch_action?.movie_src
              )
            playerDataSource?.dashSrc = it.movie?.watch_action?.movie_src_dash
            playerDataSource?.hlsSrc = it.movie?.watch_action?.movie_src
            it.movie?.advertise_watermark?.let { watermarks ->
              playerDataSource?.advertiseWatermarks = watermarks
            }
            startMoviePlayback()
          }
        }, {
            Timber.e(it, " while renewPlayLink")
        })
  }

  private fun setupClosedCaptions() {
    // The view receives the subtitle list only when it is non-empty.
    if (!playerDataSource?.subtitleList.isNullOrEmpty()) {
      viewReference?.get()?.showClosedCaptionButton()
      viewReference?.get()?.toggleClosedCaptionButtonVisibility(playerDataSource!!.subtitleList)
    }
  }

  /**
   * Serial titles are split at "-" and shown as two colours. For example, "S1-E3" becomes a white
   * "S1" and a gray "E3"; "A-B-C" keeps only "A" and "B". The gray span starts one past the first
   * part, skipping the joining space.
   */
  private fun setupMovieMetaData() {
    if (playerDataSource?.isSerial == true) {
      val pair = playerDataSource?.movieName?.let {
        if (it.contains("-")) {
          val split = it.split("-")
          split[0] to split[1]
        } else {
          it to ""
        }
      } ?: ("" to "")
      val seasonSerialName = pair.first + " " + pair.second
      val span = SpannableStringBuilder(seasonSerialName)
      span.setSpan(ForegroundColorSpan(Color.WHITE), 0, pair.first.length, 0)
      span.setSpan(ForegroundColorSpan(Color.GRAY), pair.first.length + 1, seasonSerialName.length, 0)
      viewReference?.get()?.bindMovieName(span)
    } else {
      viewReference?.get()?.bindMovieName(playerDataSource?.movieName ?: "")
    }
  }

  /**
   * Gives the view the watermark count. The provider then maps an index from the view into the
   * list, so indexes must stay below that count.
   */
  private fun setupWatermarks() {
    if (playerDataSource?.advertiseWatermarks?.isEmpty() == true) {
      return
    }
    viewReference?.get()?.setWatermarkCountToControllerView(playerDataSource!!.advertiseWatermarks.size)
    watermarkTextProvider = {
      playerDataSource!!.advertiseWatermarks[it]
    }
  }

  /**
   * Does nothing once the view is gone. Without a saved seek position, it starts at 0.
   */
  private fun startMoviePlayback() {
      Timber.d("initMoviePlay:[%s]", playerDataSource)
    val view = viewReference?.get() ?: return
    playerDataSource?.movieCovers?.let {
      view.showMovieCover(it, playerDataSource!!.hasCover)
    }
    view.showMoviePlayWidgets()
    setupClosedCaptions()
    setupWatermarks()
    view.play(playerDataSource?.seekPositionInSec ?: 0, playerDataSource?.isGalleryPlay == true)
  }

  private fun logWebEngage() {
    val totalWatchDuration = viewReference?.get()?.getSendStatTimes()
    Timber.d(
        "logWebEngage(), totalWatchDuration:[%s], movieDurationInSec:[%s]", totalWatchDuration,
        playerDataSource?.duration
    )

    // For gallery playback, the player's duration in ms becomes whole minutes, e.g. 5,400,000
    // gives 90. Otherwise the data source duration is used.
    val movieDurationInSec = if (playerDataSource?.isGalleryPlay == true) {
      viewReference?.get()?.getMovieDuration()?.toLong()?.let {
        TimeUnit.MILLISECONDS.toMinutes(it).toInt()
      }
    } else {
      playerDataSource?.duration
    }
    // Returns early when either the duration or the watch time is missing or zero.
    if (movieDurationInSec == null || movieDurationInSec == 0) {
      return
    }
    if (totalWatchDuration == null || totalWatchDuration == 0) {
      return
    }
    // Gallery uids keep only the part before the first underscore.
    val movieUid = if (playerDataSource?.isGalleryPlay == true) {
      playerDataSource?.movieUid?.split("_")?.getOrNull(0)
    } else {
      playerDataSource?.movieUid
    }

  }

  /**
   * Starts a countdown for the remaining budget in ms, e.g. 35 s becomes 35000. The start time is
   * recorded so a later pause can subtract the time that elapsed.
   */
  private fun restartViewStatTimer() {
      Timber.d(
          "restartViewStatTimer(), sendViewStats:[%s], callViewStatPeriodInSeconds:[%s]",
          playerDataSource?.sendViewStats, callViewStatPeriodInSeconds
      )
    if (callViewStatPeriodInSeconds <= 0) {
      return
    }
    sendStatTimerStartTime = System.currentTimeMillis()
    sendStatTimerRunning = true
    viewReference?.get()?.startSendStatsTimer(callViewStatPeriodInSeconds * 1000)
  }

  /**
   * Runs only with an ad link. An empty video URL, or any error, falls through to the movie.
   * Otherwise ad mode begins, and the skip button is armed only when there is an image and a
   * positive skip time.
   */
  private fun loadAdvertise() {
    val address = playerDataSource?.playerAdvertise?.link
    if (address != null) {
      isLoadingAdvertise = true
      advertiseDisposable = advertiseInfoUsecase.execute(address)
          .subscribe({
              Timber.d("getAdvertiseInfoUsecase:[%s]", it)
            isLoadingAdvertise = false
            hasPendingAdvertise = false
            if (it.videoUrl.isNullOrEmpty()) {
              startMoviePlayback()
            } else {
              advertiseUrl = it.videoUrl
              isReadyToPlayAds = true
              viewReference?.get()?.showAdPlayWidgets()
              if (!it.skipImage.isNullOrEmpty() && it.skipTimeInSec != null && it.skipTimeInSec > 0) {
                viewReference?.get()?.preloadSkipButtonImage(it.skipImage)
                showAdSkipButton = {
                  viewReference?.get()?.showAdSkipButton(it.skipImage, it.skipTimeInSec)
                }

              }
              // Starts playback in ad mode, with isReadyToPlayAds already set.
              viewReference?.get()?.play()

            }
          }, {
            isLoadingAdvertise = false
              Timber.e(it, "while getAdvertiseInfoUsecase.execute")
            hasPendingAdvertise = false
            startMoviePlayback()
          })

    }
  }

  companion object {
    /**
     * Builds the form fields for one statistics post. The stats object goes into a one-element
     * JSON array, and null buffer or state values become the text "null".
     */
    fun createViewStatParams(
        currentPosition: Long, bufferedPosition: Long?, playbackState: Int?,
        frmId: String
    ): Map<String, String> {
      val userStats = JSONArray()
      val stats = JSONObject()
      // Milliseconds become whole seconds after adding 3, e.g. 125,998 gives 126 and 125,996 gives
      // 125.
      stats.put("current_player_time", ((currentPosition + 3L) / 1000L).toString())
      stats.put("player_type", "android")
      stats.put("current_state", "$playbackState")
      stats.put("playing_buffer_time", "$bufferedPosition")
      userStats.put(stats)

      return mapOf(
          "frm-id" to frmId,
          "data[user_stat]" to userStats.toString()
      )
    }

  }

  /**
   * Persists the position only when a file id is known. Both outcomes are only logged.
   */
  private fun updateSeekPosition(fileId: String?, position: Long) {
    if (fileId != null) {
      updateSeekPosUsecase.execute(position, fileId)
          .subscribe({
            Timber.i("updateSeekPos() succeed")
          }, {
            Timber.i(it, "updateSeekPos()")
          })
    }
  }

  /**
   * Needs both a duration and fileID, so it applies only to gallery playback.
   */
  private fun updateVideoDuration(duration: Long?) {
    if (duration != null && fileID != null) {
      updateVideoDurationUsecase.execute(fileID!!, duration)
    }
  }

  /**
   * On a first launch, picks the gallery deep link or the parcel extra. On re-entry, with a source
   * already set, it resumes or restarts.
   */
  fun init(intent: Intent?) {
    val dataSource = playerDataSource
    if (dataSource == null) {
      // A "modernPlay" deep link needs file_id. Without one, the bad link is reported to
      // Crashlytics and the screen closes.
      if (intent?.data?.host == "modernPlay") {
        val fileId = intent.data?.getQueryParameter("file_id")
        val movieName = intent.data?.getQueryParameter("movieName")

        if (fileId.isNullOrEmpty()) {
          Crashlytics.logException(IllegalArgumentException(
              "modernPlayer with" + " params:[$fileId,$movieName," + "${intent.data?.toString()}]"
          ))
          viewReference?.get()?.finishActivity()
        } else {
          playGalleryMovie(fileId, movieName)
          fileID = fileId
        }
      } else {
        // Any other intent must carry a PlayerDataSource extra, or the screen closes.
        val dataSourceArg = intent?.getParcelableExtra<PlayerDataSource>(
            "extra_player_data_source"
        )
        if (dataSourceArg != null) {
          init(dataSourceArg)
        } else {
          viewReference?.get()?.finishActivity()
        }
      }
    } else {
      // On re-entry, a gallery movie is decrypted again before playback restarts, and the cleared
      // flag makes the next playing state run cutVideoHeaders.
      if (dataSource.isGalleryPlay) {
          Timber.d("isMediaSourceReady() && playerDataSource!!.isGalleryPlay")
        Single.fromCallable {
          VideoUtils.decryptVideo(playerDataSource!!.movieUid)
          isGalleryMovieEncrypted = false
        }.networkCall()
            .toMainThread()
            .subscribe({
              startMoviePlayback()
            }, {
                Timber.e(it, "onStart.VideoUtils.decryptVideo")
            })
      } else {
        val view = viewReference?.get()
        // A stream that was playing resumes at its own position instead of being rebuilt by
        // startMoviePlayback.
        if (view != null && view.wasPlaying()) {
            Timber.d("viewReference?.get()?.wasPlaying()")
          viewReference?.get()?.play()
          return
        }

        startMoviePlayback()

      }
    }
  }
}
