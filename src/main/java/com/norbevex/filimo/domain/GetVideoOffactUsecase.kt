/*
 * Fetches the offact response for one movie: it reads the current user, then asks the repository
 * with that user's name, token and movieId, working on the io scheduler and delivering on the main
 * thread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.model.server.MovieOffactResponse
import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetVideoOffactUsecase @Inject constructor(val mRepository: Repository) :
    Usecase<MovieOffactResponse> {
    /**
     * Set this before subscribing; it is read inside flatMap once the user arrives, and an empty
     * id is sent unchanged.
     */
    var movieId: String = ""
    override fun execute(): Single<MovieOffactResponse> {
        return User.getCurrentUserSingle()
            .flatMap {
                // A signed-out user sends empty credentials.
                mRepository.getMovieOffact(it.userName ?: "", it.tokan ?: "", movieId)
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
