/*
 * Bundles everything the video player needs for one playback: the stream or file sources,
 * subtitles, resume position, ad data, serial navigation, rating and recommendations. The
 * companion factories build it for three cases: trailers, offline gallery files and streamed
 * movies. The public stream factory goes through a private overload that copies only the optional
 * values that are present. After creation, updateMovieRate and updatePlayLinks change the same
 * instance in place, so anyone holding it sees the new rate or links.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.details.models.Album
import com.norbevex.filimo.features.detail.Box
import com.norbevex.filimo.features.detail.UserRate
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.features.player.PlayAlert
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit

/**
 * Being Parcelable, the whole instance can be written to a Parcel. Most fields are var so the
 * factories and update methods can fill them in after the constructor runs.
 */
@Parcelize
data class PlayerDataSource(
        val movieUid: String = "",
        var movieCovers: List<String>? = null,
        var movieName: String? = null,
        var seekPositionInSec: Long = 0,
        var dashSrc: String? = null,
        var hlsSrc: String? = null,
        var extractorSrc: String? = null,
        var subtitleList: List<Subtitle> = emptyList(),
        var isSerial: Boolean = false,
        var sendViewStats: SendViewStats? = null,
        var advertiseWatermarks: ArrayList<String> = arrayListOf(),
        var playerAdvertise: PlayerAdvertise? = null,
        var isGalleryPlay: Boolean = false,
        var isTrailerPlay: Boolean = false,
        var hasCover: Boolean = false,
        var duration: Int? = null,
        var nextSerialPart: NewMovie.NextSerialPart? = null,
        var castSkip: NewMovie.CastSkip? = null,
        var box: Box? = null,
        var playAlert: PlayAlert? = null,
        var rate: RatingResponse.Rate? = null,
        var recommendedMovies: List<FilimoDataItem.VitrineMovie>? = null) : Parcelable {


    // For gallery playback the uid is the part of movieUid before the first '_'
    val uid: String?
        get() = if (isGalleryPlay) movieUid.split("_").getOrNull(0) else movieUid

    /**
     * A null and an empty string both count as no DASH source; hasExtractor and hasHls follow the
     * same rule.
     */
    fun hasDash(): Boolean = !dashSrc.isNullOrEmpty()

    fun hasExtractor(): Boolean = !extractorSrc.isNullOrEmpty()


    fun hasHls(): Boolean = !hlsSrc.isNullOrEmpty()

    /**
     * The elvis operator binds tighter than &&, so this needs a non-empty ad link, isVideo true
     * and no extractor source. A null playerAdvertise gives a null link and so false. Trailer and
     * gallery sources always set extractorSrc, so they never report a video ad unless that path is
     * empty.
     */
    fun hasVideoAd(): Boolean {
        return !playerAdvertise?.link.isNullOrEmpty() && playerAdvertise?.isVideo ?: false && !hasExtractor()
    }

    /**
     * Gallery factories also set isTrailerPlay, so gallery playback fails this check on both
     * flags.
     */
    val isNormalMovie
        get() = !isSerial && !isTrailerPlay && !isGalleryPlay

    /**
     * The limit is strict: a saved position of 60 seconds gives false, and 61 gives true.
     */
    fun isWatchedBefore() = seekPositionInSec > 60

    companion object {
        /**
         * The album title serves as both movieUid and name. Covers are added big thumb first, then
         * small thumb, skipping any that are null or empty. Playback uses the extractor source
         * only.
         */
        fun trailer(album: Album): PlayerDataSource {
            val uid = album.title
            val title = album.title
            val realTrailerSrc = album.file_link
            val covers = arrayListOf<String>()
            album.bigThumb?.takeIf { it.isNotEmpty() }?.toString()?.let { covers.add(it) }

            album.smallThumb?.takeIf { it.isNotEmpty() }?.toString()?.let { covers.add(it) }

            return PlayerDataSource(movieUid = uid, movieCovers = covers, movieName = title
                , extractorSrc = realTrailerSrc, isTrailerPlay = true)
        }

        /**
         * movieUid keeps its default empty string here, so uid also returns an empty string.
         */
        fun trailer(title: String, coverUrls: List<String>, url: String): PlayerDataSource = PlayerDataSource(movieCovers = coverUrls
            , movieName = title
            , extractorSrc = url
            , isTrailerPlay = true)


        /**
         * A missing title becomes an empty name, and the cover list is empty when pic is null or
         * empty. movieUid is left at its default.
         */
        fun trailer(posterTrailer: FilimoDataItem.PosterTrailer): PlayerDataSource {
            val title = posterTrailer.title ?: ""
            val covers = arrayListOf<String>()
            posterTrailer.pic.takeIf { !it.isNullOrEmpty() }?.toString()?.let { covers.add(it) }
            val extractSrc = posterTrailer.thumbplay.thumbplay_video
            return PlayerDataSource(
                    movieCovers = covers,
                    movieName = title,
                    extractorSrc = extractSrc,
                    isTrailerPlay = true
            )
        }

        /**
         * The millisecond position is truncated to whole seconds: 90500 ms becomes 90 s. The play
         * file's absolute path becomes the extractor source.
         */
        fun galleryMovie(offlineMovie: OfflineMovie): PlayerDataSource {
            val uid = offlineMovie.fileId
            val title = offlineMovie.fileName
            val seekPositionInSec = TimeUnit.MILLISECONDS.toSeconds(offlineMovie.seekPositionInMillis)
            val extractSrcForPlay = offlineMovie.playFile.absolutePath
            val subtitles = offlineMovie.subtitles
            return PlayerDataSource(movieUid = uid, movieName = title, seekPositionInSec = seekPositionInSec, extractorSrc = extractSrcForPlay, subtitleList = subtitles, isGalleryPlay = true, isTrailerPlay = true)
        }

        /**
         * Unlike the OfflineMovie overload, seekPosition is stored as-is, so callers must already
         * pass seconds. Covers stay null.
         */
        fun galleryMovie(movieUid: String, movieName: String?, extractorSrc: String, subtitles: List<Subtitle>, seekPosition: Long): PlayerDataSource {
            val dataSource = PlayerDataSource(movieUid, null, movieName)
            dataSource.isTrailerPlay = true
            dataSource.extractorSrc = extractorSrc
            dataSource.subtitleList = subtitles
            dataSource.seekPositionInSec = seekPosition
            dataSource.isGalleryPlay = true
            return dataSource
        }

        /**
         * A missing uid or title becomes an empty string. The seek position falls back to 0 when
         * watch_action or its stored position is null. The rate is built with ratePercent
         * defaulting to 0 and an empty last argument.
         */
        fun streamMovie(movieItem: NewMovie, recommendedMovies: List<FilimoDataItem.VitrineMovie>? = null)
                : PlayerDataSource = streamMovie(
        movieUid = movieItem.uid ?: "",
        movieName = movieItem.movie_title ?: "",
        movieCovers = movieItem.coverUrls,
        seekPositionInSec = movieItem.watch_action?.lastWatchedPositionSec
            ?: 0,
        hlsSrc = movieItem.watch_action?.movie_src,
        dashSrc = movieItem.watch_action?.movie_src_dash,
        subtitles = movieItem.subtitles,
        isSerial = movieItem.is_serial,
        sendViewStats = movieItem.visit_url,
        advertiseWatermarks = movieItem.advertise_watermark,
        playerAdvertise = movieItem.playerAdvertise,
        hasCover = movieItem.hasCover(),
        duration = movieItem.durationInMin,
        nextSerialPart = movieItem.nextSerialPart,
        castSkip = movieItem.castSkip,
        box = movieItem.watch_action?.box,
        playAlert = movieItem.watch_action?.playAlert,
        rate = RatingResponse.Rate(
            movieItem.userRateStatus,
            movieItem.rate_cnt,
            movieItem.ratePercent ?: 0,
            ""
        ),
        recommendedMovies = recommendedMovies
    )

        /**
         * The first six values go to the constructor by position; the rest are applied afterwards.
         */
        private fun streamMovie(
                movieUid: String,
                movieName: String? = "",
                movieCovers: List<String>? = emptyList(),
                seekPositionInSec: Long = 0,
                hlsSrc: String? = null,
                dashSrc: String? = null,
                subtitles: List<Subtitle>?,
                isSerial: Boolean,
                sendViewStats: SendViewStats? = null,
                advertiseWatermarks: ArrayList<String>? = null,
                playerAdvertise: PlayerAdvertise? = null,
                hasCover: Boolean,
                duration: Int? = null,
                nextSerialPart: NewMovie.NextSerialPart? = null,
                castSkip: NewMovie.CastSkip? = null,
                box: Box? = null,
                playAlert: PlayAlert? = null,
                rate: RatingResponse.Rate? = null,
                recommendedMovies: List<FilimoDataItem.VitrineMovie>? = null): PlayerDataSource {

            val dataSource = PlayerDataSource(movieUid, movieCovers, movieName, seekPositionInSec, dashSrc, hlsSrc)
            dataSource.isSerial = isSerial
            dataSource.hasCover = hasCover
            // For playAlert, nextSerialPart, castSkip, subtitles, sendViewStats and
            // playerAdvertise, a null argument leaves the constructor default in place. By
            // contrast, rate, recommendedMovies, duration and box are assigned even when null.
            playAlert?.let { dataSource.playAlert = it }
            nextSerialPart?.let { dataSource.nextSerialPart = it }
            castSkip?.let { dataSource.castSkip = it }
            subtitles?.let { dataSource.subtitleList = it }
            sendViewStats?.let { dataSource.sendViewStats = it }
            // The watermarks are appended to the instance's own freshly created list rather than
            // replacing it. Later changes to the caller's list therefore do not reach this data
            // source.
            advertiseWatermarks?.let { dataSource.advertiseWatermarks.addAll(advertiseWatermarks) }
            dataSource.rate = rate
            dataSource.recommendedMovies = recommendedMovies
            playerAdvertise?.let { dataSource.playerAdvertise = playerAdvertise }
            dataSource.duration = duration
            dataSource.box = box
            return dataSource
        }
    }

    /**
     * Does nothing when no rate object exists.
     */
    fun updateMovieRate(userRateStatus: UserRate.LikeStatus) {
        rate?.userRateStatus =
            userRateStatus
    }

    /**
     * Only the DASH and HLS links and the subtitles are replaced. extractorSrc, the seek position
     * and all other fields keep their current values.
     */
    fun updatePlayLinks(watchAction: OldWatchAction) {
        dashSrc = watchAction.movie_src_dash
        hlsSrc = watchAction.movie_src
        subtitleList = watchAction.subtitle

    }

}
