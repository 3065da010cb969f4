/*
 * Converts a vitrine section into a list of PosterTrailer items.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class PosterTrailerWrapper(var posterTrailers: List<FilimoDataItem.PosterTrailer>) {
    companion object {
        fun fromDataItem(section: VitrineSectionData): PosterTrailerWrapper {
            // The cast throws ClassCastException on the first item that is not a PosterTrailer.
            return PosterTrailerWrapper(section.data.map { it as FilimoDataItem.PosterTrailer })
        }
    }
}
