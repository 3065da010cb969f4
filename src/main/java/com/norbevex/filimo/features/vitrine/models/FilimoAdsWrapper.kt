/*
 * Copies a section's data items into a new ArrayList of FilimoAd values, and any item of another
 * type makes the cast throw ClassCastException.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class FilimoAdsWrapper(val ads: List<FilimoDataItem.FilimoAd>) {

    companion object {
        fun fromDataItem(it: VitrineSectionData): FilimoAdsWrapper {
            val list = ArrayList<FilimoDataItem.FilimoAd>()
            list.addAll(it.data.map { it as FilimoDataItem.FilimoAd })
            return FilimoAdsWrapper(list)
        }
    }
}
