/*
 * Callbacks that vitrine rows raise on user actions: retrying a failed load, opening an item by
 * link type and key, and picking an update or a poster trailer.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.models.entities.FilimoDataItem

interface VitrineItemClickListener {
    fun onRetryLoadingClicked()
    /**
     * Callers may omit title and extra, and they then take their defaults.
     */
    fun onFilimoDataItemClicked(
        linkType: LinkType?,
        linkKey: String?,
        title: String? = "",
        extra: String? = null
    )

    fun onUpdateClicked(filimoUpdate: FilimoDataItem.FilimoUpdate)
    fun onPosterTrailerClicked(posterTrailer: FilimoDataItem.PosterTrailer)
}
