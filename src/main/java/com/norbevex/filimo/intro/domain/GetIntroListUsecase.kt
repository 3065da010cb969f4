/*
 * Gets the intro list from the repository as a Single and applies the networkCall and toMainThread
 * helpers, so callers receive the result on the main thread.
 */
package com.norbevex.filimo.intro.domain

import com.norbevex.filimo.intro.models.IntroResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetIntroListUsecase @Inject constructor(
    private val repository: Repository
) : Usecase<IntroResponse> {

    /**
     * params are ignored.
     */
    override fun execute(vararg params: Any): Single<IntroResponse> {
        return repository.introList()
            .networkCall()
            .toMainThread()
    }
}
