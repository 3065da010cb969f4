package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.norbevex.filimo.details.models.WatchType
import com.norbevex.filimo.features.detail.Box
import com.norbevex.filimo.features.detail.MovieResponse
import com.norbevex.filimo.features.player.PlayAlert
import kotlinx.android.parcel.Parcelize

/**
 * What the user may do with a movie (type) and, when watching is allowed, the play links and
 * subtitles. Read from the older movie API, or built from the newer one by from().
 */
@Parcelize
data class OldWatchAction(
    val type: WatchType?,
    val movie_src: String?,
    val movie_src_dash: String?,
    val subtitle: List<Subtitle>,
    val can_download: Boolean?,
    @SerializedName("last_watch_position")
    var lastWatchedPositionSec: Long,
    val box: Box?,
    @SerializedName("on_play_alert")
    val playAlert: PlayAlert?
) : Parcelable {

    companion object {
        /**
         * Subtitles come from the general part of the newer response; a missing last position
         * counts as 0.
         */
        fun from(watchAction: MovieResponse.WatchAction, general: MovieResponse.General): OldWatchAction =
            OldWatchAction(
                type = watchAction.type,
                movie_src = watchAction.movie_src,
                movie_src_dash = watchAction.movie_src_dash,
                subtitle = general.subtitlesList?.data?.map { Subtitle(false, it.lng, it.lng_fa, it.src_vtt) }
                    ?: emptyList(),
                can_download = watchAction.canDownload?.enable,
                lastWatchedPositionSec = watchAction.lastWatchPosition?.lastWatchInSec ?: 0,
                box = watchAction.box,
                playAlert = watchAction.onPlayAlert
            )
    }
}
