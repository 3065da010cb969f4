/*
 * Loads a movie list chosen by two string parameters for the current user, and fetches later pages
 * by URL.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetListTypeUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<ListResponse> {

    override fun execute(vararg params: Any?): Single<ListResponse> {
        return User.getCurrentUserSingle().flatMap {
            // params[0] and params[1] must both be Strings; the casts run inside flatMap, so a
            // short or mistyped argument list arrives as onError instead of a throw.
            mRepository.getMovieListByType(
                params[0] as String,
                params[1] as String,
                it.userName ?: "",
                it.tokan ?: ""
            )
        }.networkCall().toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<ListResponse> {
        return mRepository.getMoreMovieListByType(loadMoreUrl).networkCall().toMainThread()
    }
}
