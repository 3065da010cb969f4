/*
 * Wraps a vitrine section as a list of VitrineMovie.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class MovieWrapper(var movies: List<FilimoDataItem.VitrineMovie>) {
    companion object {
        fun fromDataItem(section: VitrineSectionData): MovieWrapper {
            // Every item in section.data must be a VitrineMovie; order is kept.
            return MovieWrapper(section.data.map { it as FilimoDataItem.VitrineMovie })
        }
    }
}
