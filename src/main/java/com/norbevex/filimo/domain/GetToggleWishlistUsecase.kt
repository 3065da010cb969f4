/*
 * Toggles a wishlist entry through the repository.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.WishToggleResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetToggleWishlistUsecase @Inject constructor(private val repository: Repository) :
    Usecase<WishToggleResponse> {
    override fun execute(vararg params: Any): Single<WishToggleResponse> {
        // params[0] must be a String; an empty params array or another type throws from execute
        // itself rather than through the Single.
        return repository.toggleWishlist(params[0] as String).networkCall().toMainThread()
    }
}
