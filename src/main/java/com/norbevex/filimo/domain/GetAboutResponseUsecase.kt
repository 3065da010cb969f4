/*
 * Use case that returns the repository's aboutInfo Single wrapped with networkCall and
 * toMainThread; execute ignores any parameters passed to it.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.AboutResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetAboutResponseUsecase @Inject constructor(val repository: Repository) : Usecase<AboutResponse> {

    override fun execute(vararg params: Any): Single<AboutResponse> {
        return repository.aboutInfo.networkCall().toMainThread()
    }
}
