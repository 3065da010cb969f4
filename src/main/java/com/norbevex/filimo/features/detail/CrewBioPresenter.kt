/*
 * Serves a crew bio screen: it forwards bio data to the view while the view is still held, and
 * fetches pages through GetCrewBioUsecase.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.features.vitrine.VitrinePresenter
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.entities.FilimoDataItem
import io.reactivex.Single
import java.io.IOException
import javax.inject.Inject

class CrewBioPresenter @Inject constructor()
    : VitrinePresenter() {

    @Inject
    lateinit var getCrewBioUsecase: GetCrewBioUsecase

    @Throws(IOException::class)
    override fun bindCrewBioInformation(crewBio: FilimoDataItem.CrewBio) {
        viewReference?.get()?.bindCrewBio(crewBio)
    }

    override fun getRequest(isRefresh: Boolean): Single<VitrineResponse> {
        viewReference?.get()?.onLoadStarted()
        // Loads the next page only when a non-empty nextPageUrl exists and this is not a refresh.
        // Otherwise it starts fresh from tagId, or from an empty string if tagId is null.
        return if (nextPageUrl != null && nextPageUrl!!.isNotEmpty() && !isRefresh) {
            getCrewBioUsecase.loadMore(nextPageUrl!!)
        } else {
            getCrewBioUsecase.execute(super.tagId ?: "")
        }
    }
}
