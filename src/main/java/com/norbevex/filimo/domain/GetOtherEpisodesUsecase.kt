/*
 * Fetches the other episodes for the String in params[0] straight from the repository, with no
 * user lookup, and returns the list through the networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetOtherEpisodesUsecase @Inject constructor(private val repository: Repository) : Usecase<ArrayList<NewMovie>> {
    override fun execute(vararg params: Any?): Single<ArrayList<NewMovie>> {
        return repository.getNewOtherEpisodes(params[0] as String).networkCall().toMainThread()
    }


}
