/*
 * Loads the movie list for one category: it waits for the current user's Single to succeed, then
 * asks the repository for the list named by the String in params[0], with the networkCall and
 * toMainThread helpers applied to the whole chain.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.MovieListByCat
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetMovieListByCatUsecase @Inject constructor(private val mRepository: Repository) : Usecase<MovieListByCat> {
    override fun execute(vararg params: Any?): Single<MovieListByCat> {
        val single = User.getCurrentUserSingle()
            .flatMap {
                // The user value emitted above is not used, so the lookup only gates the request;
                // a missing or non-String first parameter fails at the cast.
                mRepository.getMoviesListByCat(params[0] as String)
            }
            .networkCall()
            .toMainThread()
        return single
    }

}
