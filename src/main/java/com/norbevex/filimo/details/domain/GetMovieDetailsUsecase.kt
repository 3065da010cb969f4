/*
 * Loads a movie's detail wrapper from the repository, keyed by the first parameter, and returns
 * the Single after chaining networkCall and toMainThread onto it.
 */
package com.norbevex.filimo.details.domain

import com.norbevex.filimo.features.detail.MovieDetailResponseWrapper
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetMovieDetailsUsecase @Inject constructor(
    private val repository: Repository
) :
    Usecase<MovieDetailResponseWrapper> {
    override fun execute(vararg params: Any): Single<MovieDetailResponseWrapper> {
        // params must hold at least one element, and it must be a String, or this index or cast
        // throws.
        return repository.getNewMovieDetail(params[0] as String)
                .networkCall()
                .toMainThread()
    }

}
