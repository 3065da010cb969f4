/*
 * Runs a search for the String in params[0] once the current user's Single succeeds, passing that
 * user's name and token, empty strings when null. loadMore fetches further results from a URL
 * without the user lookup.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.SearchResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetSearchResultUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<SearchResponse> {


    override fun execute(vararg params: Any?): Single<SearchResponse> {
        return User.getCurrentUserSingle().flatMap {
            mRepository.getSearchResponseByKey(params[0] as String, it.userName ?: "", it.tokan ?: "")
        }.networkCall()
            .toMainThread()

    }


    /**
     * The URL is passed to the repository unchanged, and the result goes through the same two
     * helpers.
     */
    fun loadMore(loadMoreUrl: String): Single<SearchResponse> {
        return mRepository.getMoreSearchResponseByKey(loadMoreUrl).networkCall().toMainThread()
    }
}
