/*
 * Rates a movie once the current user's Single succeeds, with params[0] cast to String and
 * params[1] cast to Int before both are handed to the repository.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.RatingResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetMovieRateUsecase @Inject constructor(private val mRepository: Repository) : Usecase<RatingResponse> {

    override fun execute(vararg params: Any?): Single<RatingResponse> {
        return User.getCurrentUserSingle()
            .flatMap {
                // The networkCall and toMainThread helpers wrap only this inner repository call,
                // not the user lookup that runs before it.
                mRepository.rateMovie(params[0] as String, params[1] as Int)
                    .networkCall()
                    .toMainThread()
            }

    }

}
