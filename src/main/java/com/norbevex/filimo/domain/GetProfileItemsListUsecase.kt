/*
 * Fetches the profile menu items from the repository with no user lookup; any params passed to
 * execute are ignored, and the result goes through the networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.ProfileMenuResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetProfileItemsListUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<ProfileMenuResponse> {
    override fun execute(vararg params: Any?): Single<ProfileMenuResponse> {
        return mRepository.getProfileItemMenu().networkCall().toMainThread()
    }
}
