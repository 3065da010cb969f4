/*
 * Fetches the profile account response from the repository with no user lookup; any params passed
 * to execute are ignored, and the result goes through the networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.ProfileAccountResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetProfileAccountResponse @Inject constructor(private val repository: Repository) :
    Usecase<ProfileAccountResponse> {
    override fun execute(vararg params: Any?): Single<ProfileAccountResponse> {
        return repository.getProfileAccountResponse().networkCall().toMainThread()
    }
}
