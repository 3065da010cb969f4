/*
 * Converts a vitrine section into a typed list of Poster items.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class PosterWrapper(var posters: List<FilimoDataItem.Poster>) {
    companion object {
        fun fromDataItem(section: VitrineSectionData): PosterWrapper {
            // The cast throws ClassCastException if any item is not a Poster.
            return PosterWrapper(section.data.map { it as FilimoDataItem.Poster })
        }
    }
}
