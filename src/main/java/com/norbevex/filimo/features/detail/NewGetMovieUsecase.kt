/*
 * Loads a movie response by id from the repository, applying the networkCall and toMainThread
 * helpers to the resulting Single.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class NewGetMovieUsecase @Inject constructor(private val mRepository : Repository) : Usecase<MovieResponseWrapper> {

    override fun execute(vararg params: Any): Single<MovieResponseWrapper> {
        // The first parameter must be the movie id as a String; an empty array or another type
        // throws here.
        val id = params[0] as String
        return mRepository.getNewMovieResponse(id).networkCall().toMainThread()
    }
}
