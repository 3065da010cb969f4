/*
 * Loads movie comments from Repository: execute fetches the first page and loadMore follows a
 * next-page URL. Both results go through networkCall() and toMainThread().
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase

import io.reactivex.Single

import javax.inject.Inject

class GetMovieCommentsUsecase
@Inject constructor(private val mRepository: Repository) :
    Usecase<CommentResponseWrapper> {
    override fun execute(vararg params: Any): Single<CommentResponseWrapper> {
        // The first param must be a String: no params throws an index exception, and any other
        // type throws a ClassCastException.
        return mRepository.getMovieCommentsResponse(params[0] as String)
            .networkCall()
            .toMainThread()
    }

    fun loadMore(loadMoreUrl: String): Single<CommentResponseWrapper> {
        return mRepository.getMoreMovieCommentsResponse(loadMoreUrl)
            .networkCall()
            .toMainThread()
    }
}
