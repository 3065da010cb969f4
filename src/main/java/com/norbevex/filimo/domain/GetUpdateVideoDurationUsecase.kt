/*
 * Updates a download item's stored duration through the repository, passing the Int result through
 * the shared networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetUpdateVideoDurationUsecase @Inject constructor(val repository: Repository) : Usecase<Int> {
    override fun execute(vararg params: Any?): Single<Int> {
        // Callers must pass a String first and a Long second, or the casts throw before the
        // repository is called.
        return repository.updateDownloadItemDuration(
            params[0] as String,
            params[1] as Long
        ).networkCall().toMainThread()
    }

}
