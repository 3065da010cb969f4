/*
 * Fetches the serial list for the current user.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import io.reactivex.Single
import javax.inject.Inject

class GetSerialListUseCase @Inject constructor(private val repository: Repository) :
    Usecase<ListResponse> {
    override fun execute(): Single<ListResponse> {
        // The user lookup runs first and its user feeds getSerials; a null userName or tokan is
        // sent as an empty string rather than failing.
        return User.getCurrentUserSingle().flatMap {
            repository.getSerials(it.userName ?: "", it.tokan ?: "")
        }.networkCall().toMainThread()
    }
}
