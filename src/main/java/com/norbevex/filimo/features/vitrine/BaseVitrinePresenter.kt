/*
 * Declares the abstract operations a vitrine presenter adds to BasePresenter: setup by tag id,
 * loading more, retrying, and binding crew bio data, which may throw IOException.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import java.io.IOException

abstract class BaseVitrinePresenter :
    BasePresenter {

    abstract fun init(tagId: String?)

    abstract fun loadMore()

    abstract fun onRetry()

    @Throws(IOException::class)
    abstract fun bindCrewBioInformation(crewBio: FilimoDataItem.CrewBio)
}
