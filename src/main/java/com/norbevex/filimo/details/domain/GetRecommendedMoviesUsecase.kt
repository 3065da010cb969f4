/*
 * Requests a VitrineResponse of recommended movies from the repository for the first parameter and
 * returns the Single with networkCall and toMainThread applied.
 */
package com.norbevex.filimo.details.domain

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetRecommendedMoviesUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<VitrineResponse> {
    override fun execute(vararg params: Any): Single<VitrineResponse> {
        // Same precondition as the other use cases: params[0] must exist and be a String.
        return mRepository.getRecommendedMovies(params[0] as String)
                .networkCall()
                .toMainThread()
    }
}
