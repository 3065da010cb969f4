/*
 * Parcelable description row, item type 1, with optional next-episode title and uid.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InfoVideoDetail(
    val desc: String,
    val hasOtherEpisodes: Boolean,
    val nextEpisodeTitle: String? = null,
    val nextEpisodeUid: String? = null
) : BaseDetailRow(), Parcelable {
    /**
     * True only when both title and uid are non-null and non-empty.
     */
    fun hasNextEpisodeInfo() = !nextEpisodeTitle.isNullOrEmpty() && !nextEpisodeUid.isNullOrEmpty()
    override fun getItemType(): Int = 1
}
