/*
 * Wraps a movie's trailer list as a detail row; Parcelize generates its Parcelable code from
 * trailerList.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.details.models.Trailer
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrailerVideoDetail(val trailerList: List<Trailer>) : BaseDetailRow(), Parcelable {
    /**
     * Item type 3, the adapter's trailer row.
     */
    override fun getItemType() = 3
}
