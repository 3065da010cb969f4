/*
 * Loads the home list for the current user and later pages from a given URL, with each passed
 * through networkCall and toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import io.reactivex.Single
import javax.inject.Inject

class GetHomeListUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<ListResponse> {

    /**
     * Takes no parameters, so the request depends only on the current user's userName and tokan.
     */
    override fun execute(): Single<ListResponse> {

        return User.getCurrentUserSingle().flatMap {
            mRepository.getHomeList(it.userName ?: "", it.tokan ?: "")
        }.networkCall().toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<ListResponse> {
        return mRepository.getMoreHomeList(loadMoreUrl).networkCall().toMainThread()
    }

}
