/*
 * Loads the list of other episodes from the repository for the String key in the first parameter,
 * chaining networkCall and toMainThread onto the returned Single.
 */
package com.norbevex.filimo.details.domain

import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetOtherEpisodesUsecase @Inject constructor(
    private val repository: Repository
) :
    Usecase<ArrayList<NewMovie>> {
    override fun execute(vararg params: Any): Single<ArrayList<NewMovie>> {
        // An empty params array or a non-String first element throws here.
        return repository.getNewOtherEpisodes(params[0] as String)
                .networkCall()
                .toMainThread()
    }

}
