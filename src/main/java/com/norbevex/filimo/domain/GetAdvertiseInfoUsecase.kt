/*
 * Use case that fetches advertise info for a String key through the repository, wrapped with
 * networkCall and toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.Advertise
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetAdvertiseInfoUsecase @Inject constructor(val repository: Repository) : Usecase<Advertise> {
    override fun execute(vararg params: Any): Single<Advertise> {
        // params[0] must be a String; an empty params array or another type throws before the
        // request is built.
        return repository.getAdvertiseInfo(params[0] as String)
            .networkCall()
            .toMainThread()
    }
}
