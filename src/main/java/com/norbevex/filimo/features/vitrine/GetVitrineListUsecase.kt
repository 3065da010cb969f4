/*
 * Fetches vitrine pages from Repository: execute loads the page for a tag id taken from the first
 * parameter, and loadMore follows a URL. Both Singles have networkCall and toMainThread applied
 * before they are returned.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetVitrineListUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<VitrineResponse>{

    override fun execute(vararg params: Any?): Single<VitrineResponse> {
        // A missing, non-String or empty first parameter falls back to HOME_TAG_ID, so execute()
        // and execute("") both request tag "1".
        val id = (params.getOrNull(0) as? String)?.takeIf { it.isNotEmpty() } ?: HOME_TAG_ID
        val single = mRepository.getVitrineResponse(id)
        return single.networkCall().toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<VitrineResponse> {
        val single = mRepository.getMoreVitrineResponse(loadMoreUrl)
        return single.networkCall().toMainThread()
    }
    companion object {

        private const val HOME_TAG_ID = "1"
    }
}
