/*
 * A Parcelable detail row of crew entries with item type 7; isIranian defaults to false.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import com.norbevex.filimo.details.models.Crew
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CrewVideoDetail(val mCrewItems: List<Crew>, val isIranian: Boolean? = false) : BaseDetailRow(), Parcelable {

    override fun getItemType(): Int {
        return 7
    }
}
