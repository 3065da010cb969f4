/*
 * Loads movies for a tag and their further pages; execute needs the current user, while loadMore
 * only takes a URL.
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

class GetTagListUsecase @Inject constructor(private val repository: Repository) : Usecase<ListResponse> {
    override fun execute(vararg params: Any): Single<ListResponse> {
        return User.getCurrentUserSingle().flatMap {
            // params[0] is the tag as a String; a null userName or tokan becomes an empty string.
            repository.getMovieListByTag(params[0] as String, it.userName ?: "", it.tokan ?: "")
        }.networkCall().toMainThread()
    }

    /**
     * Does not read the current user; the URL alone selects the page.
     */
    fun loadMore(loadMoreUrl: String): Single<ListResponse> {
        return repository.getMoreMovieListByTag(loadMoreUrl).networkCall().toMainThread()
    }
}
