/*
 * Detail row holding recommended vitrine movies, parcelled through @Parcelize.
 */
package com.norbevex.filimo.models.entities

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecommendationVideoDetails(
    val recommendations: List<FilimoDataItem.VitrineMovie>
) : BaseDetailRow(),
    Parcelable {

    /**
     * Fixed type code 2 identifies this row kind.
     */
    override fun getItemType(): Int {
        return 2
    }
}
