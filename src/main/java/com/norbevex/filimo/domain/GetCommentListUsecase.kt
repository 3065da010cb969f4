/*
 * Loads comments for the current user and fetches later pages from a URL; both results pass
 * through networkCall and then toMainThread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.OldCommentResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetCommentListUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<OldCommentResponse> {

    override fun execute(vararg params: Any?): Single<OldCommentResponse> {
        return User.getCurrentUserSingle().flatMap {
            // The string in params[0] goes first, and a null userName or tokan is sent as an empty
            // string.
            mRepository.getCommentsResponse(
                params[0] as String,
                it.userName ?: "",
                it.tokan ?: ""
            ).networkCall().toMainThread()
        }
    }

    /**
     * Fetches the next page from loadMoreUrl directly; unlike execute, it does not wait for the
     * current user to be looked up.
     */
    fun loadMore(loadMoreUrl: String): Single<OldCommentResponse> {
        return mRepository.getMoreCommentList(loadMoreUrl).networkCall().toMainThread()
    }

}
