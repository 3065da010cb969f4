/*
 * Runs the player screen as a thin view over PlayerViewModel. onCreate wires ExoUtil to the player
 * view and to this screen, subscribes to the view model's one-shot events and then hands it the
 * intent. Those events start the ad or the movie, pause or release the player, and show the end,
 * next-episode and recommendation UI. Player states and errors come back through the
 * PlayerStateListener callbacks and are mostly routed on to the view model. A handler tick,
 * running from onStart to onStop, reports watch progress and drives the intro-skip button and the
 * next-episode countdown.
 */
package com.norbevex.filimo.features.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.isLinkExpiredException
import com.norbevex.filimo.core.platform.BasePlayerActivity
import com.norbevex.filimo.features.detail.FreeWatchMinutesDialog
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.RelatedMoviesListAdapter
import com.norbevex.filimo.utils.ActivityNavigator
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import dagger.Lazy
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_player.*
import timber.log.Timber

/**
 * The player screen: plays what [PlayerViewModel] resolves from the intent (a [PlayerDataSource]
 * or the download service's modernPlay link) through [ExoUtil], and shows the view model's
 * prompts, ads, alerts, end dialogs, next episode and recommendations.
 */
class NewPlayerActivity : BasePlayerActivity(), ExoUtil.PlayerStateListener {

    /**
     * Lazy, so the factory is not created until exoUtil is first read.
     */
    @Inject
    lateinit var exoUtilFactory: Lazy<ExoUtilFactory>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    lateinit var playerViewModel: PlayerViewModel

    /**
     * Every access goes through the factory. Listener, view and saved position live in the ExoUtil
     * it returns, so they carry over only if it is the same instance each time.
     */
    val exoUtil: ExoUtil
        get() = exoUtilFactory.get().exoUtil

    var continueWatchingDialog: ContinueWatchingDialog? = null
    /**
     * onDestroy drops its pending callbacks, so none run after the screen is gone.
     */
    var playerAlertHandler: Handler? = null

    private val progressHandler = Handler()
    private val skipAdHandler = Handler()
    /**
     * The movie being played, kept for the intro-skip and next-episode checks on each tick.
     */
    private var playMediaInfo: PlayMediaInfo? = null
    /**
     * Set once the view model binds a movie; only then does a finishing onStop report the final
     * position.
     */
    private var isMovieBound = false
    /**
     * Turns true at the movie's first ready state, never the ad's. Until then the cover stays up,
     * and any error closes the screen.
     */
    private var isPlaybackStarted = false
    /**
     * Counts seconds actually played, one per tick while the movie is ready and playing, unlike
     * the position, which jumps on seeks.
     */
    private var totalWatchTimeSoFarInSec = 0L
    /**
     * The position at which the next-episode countdown began, or null while it is not showing.
     * startPlaying and rewinding before the credits both reset it.
     */
    private var nextEpisodeShownAtInSec: Long? = null

    /**
     * Reposts itself after each run, so it ticks about once a second until onStop removes it.
     */
    private val progressTick = object : Runnable {
        override fun run() {
            onProgressTick()
            progressHandler.postDelayed(this, PROGRESS_TICK_MS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_player)
        playerViewModel = ViewModelProviders.of(this, viewModelFactory).get(PlayerViewModel::class.java)

        // ExoUtil gets this listener and the view before the view model is observed or given the
        // intent, so any player it prepares later is already wired to this screen.
        exoUtil.playerStateListener = this
        exoUtil.initUi(window, player_view)
        new_player_settings_ib.setOnClickListener { exoUtil.showPlaybackSettings(this) }
        new_player_next_episode_btn.setOnClickListener(NextEpisodeClickAction(new_player_next_episode_btn, this))
        // Cancelling tells the view model and hides the offer at once.
        new_player_next_episode_cancel_ib.setOnClickListener {
            playerViewModel.onNextEpisodeCancelClicked()
            new_player_next_episode_container.toGone()
        }

        observeViewModel()
        playerViewModel.init(intent)
    }

    private fun observeViewModel() {
        playerViewModel.finishActivity.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { finish() }
        })
        playerViewModel.pausePlayer.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { exoUtil.player?.playWhenReady = false }
        })
        playerViewModel.releasePlayer.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { exoUtil.releasePlayer() }
        })
        playerViewModel.bindMovieInfo.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { bindMovieInfo(it) }
        })
        playerViewModel.continueWatching.observe(this, ContinueWatchingObserver(this))
        playerViewModel.showStartingBox.observe(this, BoxInfoObserver(this))
        playerViewModel.showPrePlayAlert.observe(this, PlayAlertObserver(this))
        playerViewModel.preloadSkipImage.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { Glide.with(this).load(it).preload() }
        })
        playerViewModel.startAdPlay.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { startAdPlay(it) }
        })
        playerViewModel.startPlaying.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { startPlaying(it) }
        })
        playerViewModel.showPlayerEndRateDialog.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { (isAd, isReplayOnly) -> onPlayEnded(isAd, isReplayOnly) }
        })
        playerViewModel.showNextEpisodeLoading.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { isShow ->
                if (isShow) new_player_loading_pb.toVisible() else new_player_loading_pb.toGone()
            }
        })
        playerViewModel.playNextEpisode.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { playNextEpisode(it) }
        })
        playerViewModel.showNextEpisodeDetail.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // The episode's detail screen replaces this one.
                VideoDetailsActivity.start(this, it)
                finish()
            }
        })
        playerViewModel.showNextSerialPart.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showNextSerialPart(it, null) }
        })
        playerViewModel.showRecommendedMovies.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showRecommendedMovies(it) }
        })
        playerViewModel.playerError.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showError(it) }
        })
    }

    /**
     * The cover comes from the first cover URL and is shown only while playback has not started; a
     * later bind only updates the title.
     */
    private fun bindMovieInfo(dataSource: PlayerDataSource) {
        isMovieBound = true
        new_player_title_tv.text = dataSource.movieName
        val cover = dataSource.movieCovers?.firstOrNull()
        if (!isPlaybackStarted && !cover.isNullOrEmpty()) {
            new_player_cover_iv.toVisible()
            Glide.with(this).load(cover).into(new_player_cover_iv)
        }
    }

    /**
     * Skip timers left from an earlier ad are dropped first. The skip button appears after
     * skipTimeInSec, so 5 posts a 5000 ms delay, and skipTimeInSec is read with !! once hasSkip is
     * true. Tapping skip counts as the ad finishing.
     */
    private fun startAdPlay(playAdInfo: PlayAdInfo) {
        skipAdHandler.removeCallbacksAndMessages(null)
        player_actionbar_skip_ad_ib.toGone()
        exoUtil.playAd(playAdInfo)
        if (playAdInfo.hasSkip()) {
            skipAdHandler.postDelayed({
                player_actionbar_skip_ad_ib.toVisible()
                Glide.with(this).load(playAdInfo.skipButtonImage).into(player_actionbar_skip_ad_ib)
                player_actionbar_skip_ad_ib.setOnClickListener {
                    player_actionbar_skip_ad_ib.toGone()
                    playerViewModel.onAdPlayFinished()
                }
            }, TimeUnit.SECONDS.toMillis(playAdInfo.skipTimeInSec!!.toLong()))
        }
    }

    /**
     * Clears the ad's skip timer and button and any next-episode or recommendation UI left from
     * before, and resets the countdown so a new movie starts fresh. Only the first watermark is
     * shown.
     */
    private fun startPlaying(mediaInfo: PlayMediaInfo) {
        skipAdHandler.removeCallbacksAndMessages(null)
        player_actionbar_skip_ad_ib.toGone()
        new_player_recommended_container.toGone()
        new_player_next_episode_container.toGone()
        nextEpisodeShownAtInSec = null
        playMediaInfo = mediaInfo
        mediaInfo.watermarksList?.firstOrNull()?.let {
            player_actionbar_watermark_iv.toVisible()
            Glide.with(this).load(it).into(player_actionbar_watermark_iv)
        }
        // A movie without a stream (a renewal or an episode that needs a package) shows the player's error.
        if (mediaInfo.playUrl == null) showError(IOException()) else exoUtil.play(mediaInfo)
    }

    /**
     * An ended ad simply moves on through the view model. For the movie, a custom ending box comes
     * first, then the replay-only dialog, and otherwise a like, dislike or exit dialog that cannot
     * be cancelled.
     */
    private fun onPlayEnded(isAd: Boolean, isReplayOnly: Boolean) {
        if (isAd) {
            playerViewModel.onAdPlayFinished()
            return
        }
        playerViewModel.onEndRateDialogShow()
        val endingBox = playerViewModel.getEndingBox()
        when {
            playerViewModel.hasCustomEndDialogBox() && endingBox != null ->
                FreeWatchMinutesDialog.show(supportFragmentManager, endingBox) { finish() }
            isReplayOnly ->
                PlayerEndedDialogFactory(this).invoke().show()
            else ->
                MaterialDialog.Builder(this)
                    .title(R.string.movie_playback_ended)
                    .content(R.string.player_end_rate_question)
                    .positiveText(R.string.player_like)
                    .negativeText(R.string.player_dislike)
                    .neutralText(R.string.exit_from_play)
                    .onPositive { _, _ -> playerViewModel.handleUserLikeToggle(UserRate.LikeStatus.LIKE) }
                    .onNegative { _, _ -> playerViewModel.handleUserLikeToggle(UserRate.LikeStatus.DISLIKE) }
                    .onNeutral { _, _ -> finish() }
                    .cancelable(false)
                    .show()
        }
    }

    /**
     * With remainingInSec set the label counts down, so 7 fills next_episode_in_token with 7.
     * Without it, the episode's title is shown.
     */
    private fun showNextSerialPart(nextSerialPart: NewMovie.NextSerialPart, remainingInSec: Long?) {
        new_player_next_episode_container.toVisible()
        new_player_next_episode_btn.isEnabled = true
        new_player_next_episode_tv.text = if (remainingInSec != null) {
            getString(R.string.next_episode_in_token, remainingInSec)
        } else {
            nextSerialPart.title
        }
    }

    private fun playNextEpisode(movie: NewMovie) {
        // This screen's player is released before the next episode's screen is started, and this
        // screen then finishes.
        exoUtil.releasePlayer()
        startActivity(createIntent(this, PlayerDataSource.streamMovie(movie)))
        finish()
    }

    /**
     * An empty list leaves the row hidden. Each call sets a new layout manager and adapter and
     * schedules the fall-from-right layout animation.
     */
    private fun showRecommendedMovies(movies: List<FilimoDataItem.VitrineMovie>) {
        if (movies.isEmpty()) return
        new_player_recommended_container.toVisible()
        new_player_recommended_rv.apply {
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_from_right)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            layoutAnimation = controller
            adapter = RelatedMoviesListAdapter(
                Glide.with(this@NewPlayerActivity),
                RecommendedMovieClickAction(this, this@NewPlayerActivity, controller)
            ).apply { addAll(movies) }
            scheduleLayoutAnimation()
        }
    }

    private fun showError(error: Exception) {
        Timber.w(error, "showError()")
        Toast.makeText(this, error.message ?: getString(R.string.player_error), Toast.LENGTH_LONG).show()
        // Closes as on a first play when no player is left to show (released, or stopped by its error).
        if (!isPlaybackStarted || (exoUtil.player?.playbackState ?: Player.STATE_IDLE) == Player.STATE_IDLE) finish()
    }

    /** Once a second while the movie (not an ad) plays: watch time, stats and the timers. */
    private fun onProgressTick() {
        val player = exoUtil.player ?: return
        // Ticks during an ad, a pause, buffering or before prepare are skipped, so watch time
        // counts only seconds of the movie actually playing.
        if (exoUtil.isAd() || !player.playWhenReady || player.playbackState != Player.STATE_READY) return
        totalWatchTimeSoFarInSec++
        val positionInSec = TimeUnit.MILLISECONDS.toSeconds(player.currentPosition)
        // Null while the duration is unknown, and passed on to the view model as it is.
        val durationInSec = exoUtil.durationMs()?.let { TimeUnit.MILLISECONDS.toSeconds(it) }
        playerViewModel.onProgressChanged(totalWatchTimeSoFarInSec, positionInSec, durationInSec)
        updateIntroSkip(positionInSec)
        updateNextEpisode(positionInSec)
    }

    private fun updateIntroSkip(positionInSec: Long) {
        val castSkip = playMediaInfo?.castSkip
        // The button shows while the position is in [introStart, introEnd): an intro of 30 to 90
        // shows it from second 30 through 89. Tapping it seeks to 90000 ms, and the listener is
        // set again on each tick in range.
        if (castSkip != null && castSkip.hasIntroSkip() &&
            positionInSec >= castSkip.introStartInSeconds!! && positionInSec < castSkip.introEndInSeconds!!
        ) {
            new_player_skip_intro_btn.toVisible()
            new_player_skip_intro_btn.setOnClickListener {
                new_player_skip_intro_btn.toGone()
                exoUtil.player?.seekTo(TimeUnit.SECONDS.toMillis(castSkip.introEndInSeconds))
            }
        } else {
            new_player_skip_intro_btn.toGone()
        }
    }

    /**
     * From the credits on (cast_s), a serial offers its next episode with a countdown; the episode
     * is fetched beforehand and plays when the countdown ends, unless it was cancelled.
     */
    private fun updateNextEpisode(positionInSec: Long) {
        // Only media that has both a next part and a cast start time takes part.
        val nextSerialPart = playMediaInfo?.nextSerialPart ?: return
        val castStartInSec = playMediaInfo?.castSkip?.castStartInSeconds ?: return
        // Seeking back before the credits cancels a shown countdown and clears the view model's
        // cast flag, so the countdown can start again later.
        if (positionInSec < castStartInSec) {
            if (nextEpisodeShownAtInSec != null) {
                nextEpisodeShownAtInSec = null
                new_player_next_episode_container.toGone()
                playerViewModel.clearCastHideFlag()
            }
            return
        }
        // The view model can hold the countdown back, for example once the user has cancelled it.
        if (!playerViewModel.shouldUpdateNextEpisode()) return
        // The first tick at or past the cast start records that position and asks the view model
        // to fetch the episode; later ticks reuse it.
        val shownAt = nextEpisodeShownAtInSec ?: positionInSec.also {
            nextEpisodeShownAtInSec = it
            playerViewModel.prepareNextEpisode()
        }
        // Measured in playback position, so a forward seek shortens it. Shown at 600 s, the tick
        // at 604 s leaves 6, and the tick at 610 s ends it.
        val remainingInSec = NEXT_EPISODE_COUNTDOWN_IN_SEC - (positionInSec - shownAt)
        if (remainingInSec <= 0) {
            new_player_next_episode_container.toGone()
            playerViewModel.onNextEpisodeTimersUp()
        } else {
            showNextSerialPart(nextSerialPart, remainingInSec)
        }
    }

    /**
     * Buffering shows the spinner. The movie's first ready state marks playback as started, and
     * any ready state hides the cover. An ended state defers to the view model, passing whether it
     * was the ad.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_BUFFERING -> new_player_loading_pb.toVisible()
            Player.STATE_READY -> {
                new_player_loading_pb.toGone()
                if (!isPlaybackStarted && !exoUtil.isAd()) {
                    isPlaybackStarted = true
                }
                new_player_cover_iv.toGone()
            }
            Player.STATE_ENDED -> {
                new_player_loading_pb.toGone()
                playerViewModel.onPlayEnded(exoUtil.isAd())
            }
            else -> new_player_loading_pb.toGone()
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        Timber.w(error, "onPlayerError()")
        // An expired link goes to the view model's onPlayLinkExpired, an ad error counts as the ad
        // finishing, and any other error goes to showError.
        when {
            error.isLinkExpiredException -> playerViewModel.onPlayLinkExpired()
            exoUtil.isAd() -> playerViewModel.onAdPlayFinished()
            else -> showError(error)
        }
    }

    override fun updateWatermarkMargins(isControllerVisible: Boolean) {
        val params = player_actionbar_watermark_iv.layoutParams as CoordinatorLayout.LayoutParams
        val margin = resources.getDimensionPixelOffset(R.dimen.jc_volume_dialog_margin_left)
        // While the controller is visible, the watermark's bottom margin grows by the controller's
        // height; a margin of 16 px and a controller of 120 px give 136 px.
        params.bottomMargin = if (isControllerVisible) margin + exo_controller.height else margin
        player_actionbar_watermark_iv.layoutParams = params
    }

    override fun onStart() {
        super.onStart()
        // Re-creates a released player at its saved position, then restarts the tick; removing it
        // first keeps only one tick queued.
        exoUtil.initializePlayer()
        progressHandler.removeCallbacks(progressTick)
        progressHandler.postDelayed(progressTick, PROGRESS_TICK_MS)
    }

    override fun onStop() {
        super.onStop()
        progressHandler.removeCallbacks(progressTick)
        // Only when the screen is finishing and a movie was bound are the final position and
        // duration reported, with 0 for an unknown one. This has to come before releasePlayer,
        // which drops the player they are read from.
        if (isFinishing && isMovieBound) {
            playerViewModel.onPlayerReleased(
                exoUtil.currentPositionMs() ?: 0L,
                exoUtil.durationMs() ?: 0L
            )
        }
        exoUtil.releasePlayer()
    }

    /**
     * Drops the pending skip and alert callbacks and detaches from ExoUtil, so no player callback
     * reaches a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        skipAdHandler.removeCallbacksAndMessages(null)
        playerAlertHandler?.removeCallbacksAndMessages(null)
        exoUtil.playerStateListener = null
    }

    companion object {
        /**
         * The key under which createIntent stores the data source.
         */
        private const val EXTRA_PLAYER_DATA_SOURCE = "extra_player_data_source"
        private const val PROGRESS_TICK_MS = 1000L
        /**
         * Length of the next-episode countdown, counted in seconds of playback position.
         */
        private const val NEXT_EPISODE_COUNTDOWN_IN_SEC = 10L

        fun createIntent(context: Context, playerDataSource: PlayerDataSource): Intent =
            Intent(context, NewPlayerActivity::class.java)
                .putExtra(EXTRA_PLAYER_DATA_SOURCE, playerDataSource)
    }
}
