/*
 * Wraps one FilimoDataItem as a VitrineMovie.
 */
package com.norbevex.filimo.features.vitrine.models

import com.norbevex.filimo.models.entities.FilimoDataItem

data class SingleMovieWrapper(var movie: FilimoDataItem.VitrineMovie) {
    companion object {
        /**
         * The item must be a VitrineMovie, or the cast throws.
         */
        fun fromDataItem(item: FilimoDataItem): SingleMovieWrapper = SingleMovieWrapper(item as FilimoDataItem.VitrineMovie)
    }
}
