/*
 * Stores a seek position for a downloaded item through the repository and emits the Int it
 * returns.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetUpdateDownloadItemSeekPosUsecase @Inject
constructor(val repository: Repository) : Usecase<Int> {
    override fun execute(vararg params: Any): Single<Int> {
        // Expects two Longs and then a String, in that order; an Int passed where a Long is
        // expected fails the cast.
        return repository
            .updateDownloadItemSeekPos(params[0] as Long, params[1] as Long, params[2] as String)
            .networkCall().toMainThread()
    }
}
