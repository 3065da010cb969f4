/*
 * Fetches a crew profile by the string in params[0], and later pages by URL, with each request run
 * through networkCall and then toMainThread; no user data is read.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.CrewProfileResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetCrewProfileUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<CrewProfileResponse> {

    override fun execute(vararg params: Any?): Single<CrewProfileResponse> {
        return mRepository.getCrewProfileResponse(params[0] as String).networkCall()
            .toMainThread()
    }

    /**
     * Paging takes an explicit URL rather than the string used by execute.
     */
    fun loadMore(loadMoreUrl: String): Single<CrewProfileResponse> {
        return mRepository.getMoreCrewProfileResponse(loadMoreUrl).networkCall()
            .toMainThread()
    }

}
