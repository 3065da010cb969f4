/*
 * Signs the current user out by wrapping the repository's sign-out call in the shared networkCall
 * and toMainThread helpers; any params passed in are ignored.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.profile.SignOutResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetUserSignOut @Inject constructor(private val repository: Repository) :
    Usecase<SignOutResponse> {
    override fun execute(vararg params: Any?): Single<SignOutResponse> {
        // Nothing runs until the returned Single is subscribed.
        return repository.signOut()
            .networkCall()
            .toMainThread()
    }

}
