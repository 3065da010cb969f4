/*
 * Asks the repository for update information for the current user, passing params[0] with the
 * user's userName and tokan, and returns it through networkCall and toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.CheckUpdateResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetFilimoUpdateUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<CheckUpdateResponse> {

    override fun execute(vararg params: Any?): Single<CheckUpdateResponse> {
        // The user lookup runs first and its result feeds the request; a null userName or tokan
        // becomes an empty string.
        return User.getCurrentUserSingle().flatMap {
            mRepository.getFilimoUpdate(
                params[0] as String,
                it.userName ?: "",
                it.tokan ?: ""
            )
        }.networkCall().toMainThread()
    }
}
