/*
 * Turns an ads wrapper into a list row whose item list is the wrapper's ads.
 */
package com.norbevex.filimo.features.vitrine.rows

import com.norbevex.filimo.core.utils.TypesFactory
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.FilimoAdsWrapper
import com.norbevex.filimo.models.entities.FilimoDataItem

data class AdsListRow(val rowID: Int?,
                      val filimoAdsWrapper: FilimoAdsWrapper)
    : ViewModel(rowID) {

    /**
     * The wrapper is passed to TypesFactory instead of the row, so how the factory handles
     * FilimoAdsWrapper decides the view type.
     */
    override fun type(typesFactory: TypesFactory): Int {
        return typesFactory.type(filimoAdsWrapper)
    }

    override fun getDataItems(): List<FilimoDataItem> {
        return filimoAdsWrapper.ads
    }

}
