/*
 * Fetches one movie from the repository by the String in params[0], with no user lookup, and
 * returns it through the networkCall and toMainThread helpers; a missing or non-String parameter
 * fails at the cast.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.NewMovieResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetNewMovieUsecase @Inject constructor(val mRepository: Repository) : Usecase<NewMovieResponse> {

    override fun execute(vararg params: Any?): Single<NewMovieResponse> {
        return mRepository.getMovie(params[0] as String).networkCall().toMainThread()

    }

}
