package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.features.detail.MovieResponse
import kotlinx.android.parcel.Parcelize

/**
 * How much of a movie the user has watched: is_watch once it was seen to the end, else the
 * percent reached.
 */
@Parcelize
data class UserWatchInfo(
    val is_watch: Boolean?,
    val percent: Int?
) : Parcelable {

    companion object {
        fun from(position: MovieResponse.WatchAction.LastWatchPosition?): UserWatchInfo? =
            position?.let { UserWatchInfo(it.percent >= 100, it.percent) }
    }
}
