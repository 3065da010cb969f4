/*
 * Sends watch statistics through the repository and passes the result through networkCall and
 * toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.commons.SendViewStatsResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetSendWatchStatusUsecase @Inject constructor(private val repository: Repository) :
    Usecase<SendViewStatsResponse> {
    override fun execute(vararg params: Any): Single<SendViewStatsResponse> {
        // Expects params[0] as a String and params[1] as a MutableMap; missing or wrongly typed
        // arguments throw here, before any Single exists.
        return repository.sendWatchStats(params[0] as String, params[1] as MutableMap<String, String>).networkCall().toMainThread()
    }
}
