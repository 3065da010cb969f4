/*
 * Wraps a vitrine section's items as a typed list of PosterRow.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class PosterRowWrapper(var posterRows: List<FilimoDataItem.PosterRow>) {
    companion object {
        fun fromDataItem(section: VitrineSectionData): PosterRowWrapper {
            // Each item is cast in order, so any other subtype throws ClassCastException.
            return PosterRowWrapper(section.data.map { it as FilimoDataItem.PosterRow })
        }
    }
}
