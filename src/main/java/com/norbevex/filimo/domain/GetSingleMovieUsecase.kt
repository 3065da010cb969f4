/*
 * Loads one movie by movieUid for the current user, subscribed on io and observed on the main
 * thread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.commons.FilimoMovieResponse
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetSingleMovieUsecase @Inject
constructor(val mRepository: Repository) : Usecase<FilimoMovieResponse> {

    // Read when execute runs, so assign the wanted id before calling; otherwise the default value
    // is requested.
    var movieUid: String = "mvzdB"

    override fun execute(): Single<FilimoMovieResponse> {
        return User.getCurrentUserSingle().flatMap {
            mRepository.getMovie(it.userName ?: "", it.tokan ?: "", movieUid)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
