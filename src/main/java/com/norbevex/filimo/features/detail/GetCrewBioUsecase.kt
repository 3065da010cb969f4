/*
 * Loads crew biography pages from MovieDetailRepository: execute fetches the first page and
 * loadMore follows a next-page URL. Both Singles go through networkCall() and toMainThread()
 * before they reach the caller.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase

import io.reactivex.Single

import javax.inject.Inject

class GetCrewBioUsecase
@Inject constructor(
    private val movieDetailRepository: MovieDetailRepository
) :
    Usecase<VitrineResponse> {
    override fun execute(vararg params: Any): Single<VitrineResponse> {
        // Only the first param is used, converted with toString(); with no params, getOrNull
        // returns null and the string "null" is passed on.
        return movieDetailRepository.getCrewBio(params.getOrNull(0).toString())
            .networkCall()
            .toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<VitrineResponse> {
        return movieDetailRepository.getMoreCrewBio(loadMoreUrl)
            .networkCall()
            .toMainThread()
    }
}
