/*
 * Lists what a player screen must do for the code that drives it, on top of BaseView: show the
 * movie name, subtitle, watermark, ad and play-ended controls, run a send-stats timer, and build
 * ExoPlayer MediaSource objects from HLS, DASH, plain or ad URLs so that play can start them.
 */
package com.norbevex.filimo.filimo.player.view

import com.norbevex.filimo.models.entities.Subtitle
import com.google.android.exoplayer2.source.MediaSource
import com.garrinix.androidcore.mvp.views.BaseView

interface NewPlayerView : BaseView {
    fun wasPlaying(): Boolean
    fun bindMovieName(movieName: CharSequence)
    fun showClosedCaptionButton()
    fun toggleClosedCaptionButtonVisibility(subtitleList: List<Subtitle>)
    fun showFilimoWatermark()
    /**
     * The timer length is given in milliseconds, and getSendStatTimes reports an Int count for it.
     */
    fun startSendStatsTimer(millisInFuture: Long)
    fun pauseSendStatsTimer()
    fun getSendStatTimes(): Int
    fun onTimerRestarted()
    fun showAdSkipButton(skip_image: String, skipTime: Int)
    fun showAdPlayWidgets()
    fun clearAdResumePosition()
    fun preloadSkipButtonImage(skipImageUrl: String)
    fun showMoviePlayWidgets()
    fun changeAdvertiseWatermark(watermarkUrl: String)
    fun buildAdvertiseMedia(video_url: String): MediaSource
    /**
     * Each build method turns a source URL and subtitles into a MediaSource, while
     * buildAdvertiseMedia takes only the ad URL.
     */
    fun buildHlsMedia(hlsSrc: String   , subtitleList: List<Subtitle>): MediaSource
    fun buildDashMedia(dashSrc: String , subtitleList: List<Subtitle>): MediaSource
    fun buildExtractorMedia(extractorSrc: String , subtitleList: List<Subtitle>): MediaSource
    fun showPlayEnded()
    fun finishActivity()
    fun setWatermarkCountToControllerView(waterMarkCount: Int)
    /**
     * Nullable, so callers must handle an unknown duration.
     */
    fun getMovieDuration(): Long?
    fun showSourceChooserDialog(dashSrc: String , hlsSrc: String, subtitleList: List<Subtitle>)
    /**
     * Both parameters have defaults, so play() starts a streamed movie at position 0.
     */
    fun play(seekPosition: Long = 0, isDownloadedMovie: Boolean = false)
    fun showMovieCover(movieCovers: List<String>, hasCover: Boolean)
    fun isDebug(): Boolean

}
