/*
 * Loads the user's wish list: execute reads the current user and requests the first page with that
 * user's name and token, while loadMore fetches a further page from a URL the caller passes; both
 * go through networkCall and toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.WishListResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import io.reactivex.Single
import javax.inject.Inject

class GetWishListUsecase @Inject constructor(private val repository: Repository) :
    Usecase<WishListResponse> {
    override fun execute(): Single<WishListResponse> {
        return User.getCurrentUserSingle()
            .flatMap {
                // A null name or token is sent as an empty string.
                repository.getWishList(it.userName ?: "", it.tokan ?: "")
            }
            .networkCall()
            .toMainThread()
    }

    /**
     * Uses only the given URL, with no user lookup.
     */
    fun loadMore(loadMoreUrl: String): Single<WishListResponse> {
        return repository.getMoreWishList(loadMoreUrl)
            .networkCall()
            .toMainThread()
    }
}
