/*
 * Use case that loads a category's movie list for the current user and pages through further
 * results by URL.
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

class GetCatListUsecase @Inject constructor(
    private val repository: Repository
): Usecase<ListResponse> {

    /**
     * Waits for the current user, then requests category params[0] with that user's userName and
     * tokan, each replaced by an empty string when null.
     */
    override fun execute(vararg params: Any): Single<ListResponse> =
        User.getCurrentUserSingle().flatMap { repository.getMovieListByCat(params[0] as String, it.userName ?: "", it.tokan ?: "") }.networkCall().toMainThread()

    /**
     * Takes a complete paging URL and, unlike execute, does not read the current user.
     */
    fun loadMore(loadMoreUrl: String): Single<ListResponse> =
        repository.getMoreMovieListByCat(loadMoreUrl).networkCall().toMainThread()

}
