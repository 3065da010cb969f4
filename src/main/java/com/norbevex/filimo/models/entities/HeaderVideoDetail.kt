/*
 * Parcelable header row of a video detail list, holding two price strings and a watch action.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HeaderVideoDetail(
    val oldPrice: String?,
    val newPrice: String?,
    var watchAction: OldWatchAction?
) : BaseDetailRow(), Parcelable {
    override fun getItemType(): Int = 0
}
