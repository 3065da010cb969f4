/*
 * Wraps one ExoPlayer at a time for the player screen. play and playAd each set a media source and
 * a PlayerState, and preparePlayer then takes a player from its provider if none is alive, seeks
 * to the saved window and position, and prepares it. releasePlayer writes the player's position
 * back into that state and keeps the source, so initializePlayer can resume on a fresh player.
 * Player events go to the listener the screen sets, except a behind-live-window error, which is
 * recovered here. The settings dialog reads the selector's mapped tracks for the video, audio and
 * text renderers and writes selections back to it.
 */
package com.norbevex.filimo.features.player

import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TrackNameProvider
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.PlayerGesturesTouchListener
import com.norbevex.filimo.commons.isBehindLiveWindow
import com.norbevex.filimo.models.entities.Subtitle
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider
import timber.log.Timber

/**
 * Drives the player of the player screen: builds the media source of the movie (DASH, then HLS,
 * then progressive, with its subtitles side-loaded) or of the ad, keeps where the player stood
 * across its release, wires the player view's gestures and controls, and offers the quality,
 * audio and subtitle choices.
 */
class ExoUtil @Inject constructor(
    private val exoPlayerProvider: Provider<SimpleExoPlayer>,
    private val trackSelectorProvider: Provider<DefaultTrackSelector>,
    private val trackNameProvider: Provider<TrackNameProvider>,
    private val extractorMediaSourceProvider: Lazy<ExtractorMediaSource.Factory>,
    private val hlsMediaSourceProvider: Lazy<HlsMediaSource.Factory>,
    private val singleSampleMediaSourceProvider: Lazy<SingleSampleMediaSource.Factory>,
    private val dashMediaSourceProvider: Lazy<DashMediaSource.Factory>
) : Player.EventListener {

    /** Told of the player's states and errors, and of the controller showing or hiding. */
    interface PlayerStateListener {
        fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
        fun onPlayerError(error: ExoPlaybackException)
        /**
         * Called with true when the controller becomes visible and false when it hides, so the
         * screen can move its overlays.
         */
        fun updateWatermarkMargins(isControllerVisible: Boolean)
    }

    /**
     * Held as a plain reference; the player screen sets it in onCreate and clears it in onDestroy.
     */
    var playerStateListener: PlayerStateListener? = null
    // True while the video is fitted into the view, false while it is zoomed to fill it.
    var isDefaultVideoResizing = true
    /**
     * Null before the first preparePlayer and after each releasePlayer; only preparePlayer assigns
     * a new instance.
     */
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Kept so that a player created later by preparePlayer is attached to the same view.
     */
    private var playerView: PlayerView? = null
    /**
     * The last source set by play or playAd. It outlives releasePlayer, which is what lets
     * initializePlayer prepare it again.
     */
    private var mediaSource: MediaSource? = null
    /**
     * Window, position and playWhenReady that the next preparePlayer applies. play and playAd
     * replace it, and releasePlayer fills it from the player.
     */
    private var playerState = PlayerState()
    /**
     * Read by the gesture listener through isAd and by the screen for its ticks, end handling and
     * errors.
     */
    private var isPlayingAd = false

    fun isAd(): Boolean = isPlayingAd

    /**
     * Attaches a player that is already alive; otherwise preparePlayer attaches one later. The
     * gestures read position, duration and the ad flag through function references, so they always
     * see the current player. The click, layout and resize helpers are handed this instance.
     */
    fun initUi(window: Window?, playerView: PlayerView) {
        this.playerView = playerView
        playerView.player = player
        // Follows isDefaultVideoResizing, so a view passed in again keeps the last fit or zoom
        // choice.
        playerView.resizeMode = if (isDefaultVideoResizing) {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
        playerView.setOnTouchListener(
            PlayerGesturesTouchListener(
                playerView.context,
                window,
                ::currentPositionMs,
                ::durationMs,
                ::isAd,
                ExoUtilInitUiSeekAction(playerView),
                ExoUtilInitUiClickAction(playerView, this)
            )
        )
        playerView.addOnLayoutChangeListener(ExoUtilInitUiLayoutListener(playerView, this))
        playerView.setControllerVisibilityListener(PlayerControlView.VisibilityListener {
            playerStateListener?.updateWatermarkMargins(it == View.VISIBLE)
        })
        // The fit-to-screen button may be absent from the layout; findViewById then returns null
        // and no listener is set.
        playerView.findViewById<View>(R.id.exo_fit_to_screen)
            ?.setOnClickListener(ExoUtilInitUiResizeClickListener(playerView, this))
    }

    /** Plays the movie from its continue point, replacing whatever was playing (an ad). */
    fun play(mediaInfo: PlayMediaInfo) {
        // buildMediaSource returns null when no URL is usable. The method then returns before
        // touching any state, so whatever was prepared stays as it was.
        val source = buildMediaSource(mediaInfo) ?: run {
            Timber.w("play(), no stream for [%s]", mediaInfo.movieName)
            return
        }
        isPlayingAd = false
        // The continue point is given in seconds: continueFromInSec 95 starts at 95000 ms, and
        // null starts at 0.
        playerState = PlayerState(position = TimeUnit.SECONDS.toMillis(mediaInfo.continueFromInSec ?: 0L))
        mediaSource = source
        preparePlayer()
    }

    /**
     * The ad URL goes only through the progressive extractor factory. A new PlayerState drops any
     * position kept from the movie.
     */
    fun playAd(playAdInfo: PlayAdInfo) {
        isPlayingAd = true
        playerState = PlayerState()
        mediaSource = extractorMediaSourceProvider.get().createMediaSource(Uri.parse(playAdInfo.adPlayUrl))
        preparePlayer()
    }

    /** After a release, plays the last source again on a new player from where it stopped. */
    fun initializePlayer() {
        // Only runs when no player is alive, so repeated onStart calls on a live player change
        // nothing.
        if (player == null) {
            preparePlayer()
        }
    }

    /**
     * Saves window, position and play flag before releasing, so initializePlayer resumes from
     * there. The listener is removed first, so the released player sends no more events here.
     * Without a player, only the view is detached.
     */
    fun releasePlayer() {
        player?.let {
            playerState.window = it.currentWindowIndex
            // Clamped at zero, so a negative position is never stored.
            playerState.position = Math.max(0L, it.currentPosition)
            playerState.whenReady = it.playWhenReady
            it.removeListener(this)
            it.release()
        }
        player = null
        playerView?.player = null
    }

    /**
     * Also zeroes the saved position, so a player re-created after a release starts from the
     * beginning too.
     */
    fun seekToBeginning() {
        playerState.position = 0L
        player?.run {
            seekTo(0L)
            playWhenReady = true
        }
    }

    /**
     * Null without a player; the gesture listener reads it through a function reference.
     */
    fun currentPositionMs(): Long? = player?.currentPosition

    /** Null while the player does not know the duration. */
    fun durationMs(): Long? = player?.duration?.takeIf { it != C.TIME_UNSET }

    /**
     * Choices are read when the dialog opens. Before tracks are mapped every group is empty,
     * nothing is added, and the early return means no dialog is shown.
     */
    fun showPlaybackSettings(context: Context) {
        val dialog = BottomSheetDialog(context)
        val rootView = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addChoices(rootView, dialog, R.string.playback_settings_quality, qualityChoices())
        addChoices(rootView, dialog, R.string.playback_settings_audio, audioChoices())
        addChoices(rootView, dialog, R.string.playback_settings_subtitle, subtitleChoices())
        if (rootView.childCount == 0) return
        dialog.setContentView(rootView)
        dialog.show()
        // Posted, so it runs on a later pass of the main thread, after show() has returned.
        rootView.post(ExoUtilShowPlaybackSettingsPeekRunnable(rootView))
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        playerStateListener?.onPlayerStateChanged(playWhenReady, playbackState)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // The same media source is prepared again. The fresh PlayerState keeps only whether it was
        // playing, which defaults to true when there is no player.
        if (error.isBehindLiveWindow) {
            // A live stream fell out of its window: it is played again from its default position.
            playerState = PlayerState(whenReady = player?.playWhenReady ?: true)
            preparePlayer()
            return
        }
        // Every other error is passed to the screen unchanged.
        playerStateListener?.onPlayerError(error)
    }

    /**
     * Does nothing until play or playAd has set a source. It reuses the live player, or takes a
     * new one from the provider, registers this as its listener and attaches it to the view if
     * initUi has run.
     */
    private fun preparePlayer() {
        val source = mediaSource ?: return
        val player = player ?: exoPlayerProvider.get().also {
            it.addListener(this)
            player = it
            playerView?.player = it
        }
        player.playWhenReady = playerState.whenReady
        // Seeking before prepare, with resetPosition false below, makes playback start at the
        // saved spot; for example window 0 at 95000 ms for a movie resumed at 95 s.
        player.seekTo(playerState.window, playerState.position)
        player.prepare(source, false, false)
    }

    /**
     * Takes the first non-empty URL in the order DASH, HLS, progressive; an empty dashUrl with a
     * set hlsUrl uses the HLS factory. With none of the three, it returns null.
     */
    private fun buildMediaSource(mediaInfo: PlayMediaInfo): MediaSource? {
        val movieSource: MediaSource = when {
            !mediaInfo.dashUrl.isNullOrEmpty() ->
                dashMediaSourceProvider.get().createMediaSource(Uri.parse(mediaInfo.dashUrl))
            !mediaInfo.hlsUrl.isNullOrEmpty() ->
                hlsMediaSourceProvider.get().createMediaSource(Uri.parse(mediaInfo.hlsUrl))
            !mediaInfo.extractorUrl.isNullOrEmpty() ->
                extractorMediaSourceProvider.get().createMediaSource(Uri.parse(mediaInfo.extractorUrl))
            else -> return null
        }
        // Subtitles without a usable src_vtt are dropped. Any that remain are merged beside the
        // movie as extra text tracks, which the settings dialog then lists.
        val subtitleSources = mediaInfo.subtitleList.orEmpty().mapNotNull { buildSubtitleSource(it) }
        return if (subtitleSources.isEmpty()) {
            movieSource
        } else {
            MergingMediaSource(movieSource, *subtitleSources.toTypedArray())
        }
    }

    /** A subtitle's src_vtt is a URL, or a file path for a downloaded one. */
    private fun buildSubtitleSource(subtitle: Subtitle): MediaSource? {
        val src = subtitle.src_vtt?.takeIf { it.isNotEmpty() } ?: return null
        // A subtitle marked default carries the default selection flag, which selectedChoice
        // checks when no override is set.
        val selectionFlags = if (subtitle.isDefault) C.SELECTION_FLAG_DEFAULT else 0
        // The language code serves as both the track id and its language.
        val format = Format.createTextSampleFormat(subtitle.lng, MimeTypes.TEXT_VTT, selectionFlags, subtitle.lng)
        // TIME_UNSET is passed as the duration, since the subtitle file's length is not known up
        // front.
        return singleSampleMediaSourceProvider.get().createMediaSource(Uri.parse(src), format, C.TIME_UNSET)
    }

    /**
     * Lists every track of the first renderer of the given type, across all its groups, each with
     * the override that selects exactly it. The list is empty before tracks are mapped or when no
     * renderer has this type. The selector is taken from its provider on each call, so the list
     * reflects the player's tracks only if that provider returns the player's own selector.
     */
    private fun tracksOf(trackType: Int): List<PlaybackTrack> {
        val mappedTrackInfo = trackSelectorProvider.get().currentMappedTrackInfo ?: return emptyList()
        val rendererIndex = (0 until mappedTrackInfo.rendererCount)
            .firstOrNull { mappedTrackInfo.getRendererType(it) == trackType } ?: return emptyList()
        val trackGroups = mappedTrackInfo.getTrackGroups(rendererIndex)
        return (0 until trackGroups.length).flatMap { groupIndex ->
            val group = trackGroups.get(groupIndex)
            (0 until group.length).map { trackIndex ->
                PlaybackTrack(
                    format = group.getFormat(trackIndex),
                    trackGroups = trackGroups,
                    trackIndex = trackIndex,
                    groupIndex = groupIndex,
                    rendererIndex = rendererIndex,
                    selectionOverride = DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex)
                )
            }
        }
    }

    private fun qualityChoices(): List<PlaybackTrack> {
        val tracks = tracksOf(C.TRACK_TYPE_VIDEO)
        val first = tracks.firstOrNull() ?: return tracks
        // An automatic entry goes first, carrying the renderer and groups of the real tracks so it
        // can address them. Three video tracks give four choices.
        return listOf(PlaybackTrack.autoSelect().copy(trackGroups = first.trackGroups, rendererIndex = first.rendererIndex)) + tracks
    }

    /**
     * With no automatic entry here, a single audio track gives one choice, and addChoices leaves
     * the group out.
     */
    private fun audioChoices(): List<PlaybackTrack> = tracksOf(C.TRACK_TYPE_AUDIO)

    private fun subtitleChoices(): List<PlaybackTrack> {
        val tracks = tracksOf(C.TRACK_TYPE_TEXT)
        val first = tracks.firstOrNull() ?: return tracks
        // An off entry goes first, so a single text track gives two choices, enough for the group
        // to be shown.
        return listOf(PlaybackTrack.disabled(first.rendererIndex).copy(trackGroups = first.trackGroups)) + tracks
    }

    /**
     * Without an override the renderer selects by itself: the automatic quality, the audio or
     * subtitle flagged default, else the first audio or no subtitle.
     */
    private fun selectedChoice(choices: List<PlaybackTrack>): PlaybackTrack? {
        val first = choices.firstOrNull() ?: return null
        val trackSelector = trackSelectorProvider.get()
        // A disabled renderer is shown on the off entry; in a list without one, nothing is
        // checked.
        if (trackSelector.getRendererDisabled(first.rendererIndex)) {
            return choices.firstOrNull { it.isDisabled }
        }
        // The override is matched against the track entries by group and track index.
        val override = trackSelector.getSelectionOverride(first.rendererIndex, first.trackGroups)
        if (override != null) {
            return choices.firstOrNull { !it.isAutoSelect && !it.isDisabled && it.selectionOverride == override }
        }
        return choices.firstOrNull { it.isAutoSelect }
            ?: choices.firstOrNull { it.format != null && it.format.selectionFlags and C.SELECTION_FLAG_DEFAULT != 0 }
            ?: choices.firstOrNull { it.isDisabled }
            ?: first
    }

    /**
     * Every choice except off enables the renderer, so picking a track after off turns subtitles
     * back on. Off leaves any override in place, auto clears all overrides of the renderer, and a
     * track sets the override for its group and index.
     */
    private fun selectChoice(track: PlaybackTrack) {
        val trackSelector = trackSelectorProvider.get()
        trackSelector.setRendererDisabled(track.rendererIndex, track.isDisabled)
        when {
            track.isDisabled -> Unit
            track.isAutoSelect -> trackSelector.clearSelectionOverrides(track.rendererIndex)
            else -> trackSelector.setSelectionOverride(track.rendererIndex, track.trackGroups, track.selectionOverride)
        }
    }

    /**
     * A group with fewer than two choices is left out, since there is nothing to choose. The
     * checked row is worked out once, before the rows are built. Tapping a row applies the choice
     * and dismisses the dialog, so a reopened dialog reads the new state.
     */
    private fun addChoices(rootView: LinearLayout, dialog: Dialog, @StringRes titleId: Int, choices: List<PlaybackTrack>) {
        if (choices.size < 2) return
        val context = rootView.context
        val inflater = LayoutInflater.from(context)
        val selected = selectedChoice(choices)
        val title = inflater.inflate(android.R.layout.simple_list_item_1, rootView, false) as TextView
        title.setText(titleId)
        title.setTypeface(title.typeface, Typeface.BOLD)
        rootView.addView(title)
        choices.forEach { track ->
            val row = inflater.inflate(android.R.layout.simple_list_item_single_choice, rootView, false) as CheckedTextView
            row.text = when {
                track.isAutoSelect -> context.getString(R.string.playback_settings_auto)
                track.isDisabled -> context.getString(R.string.playback_settings_off)
                else -> track.format?.let { trackNameProvider.get().getTrackName(it) }
            }
            // Compared with equals, so the row whose entry equals the selected one is the one
            // checked.
            row.isChecked = track == selected
            row.setOnClickListener {
                selectChoice(track)
                dialog.dismiss()
            }
            rootView.addView(row)
        }
    }
}
