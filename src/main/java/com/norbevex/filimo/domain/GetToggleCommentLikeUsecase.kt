/*
 * Toggles the like on a comment through the repository.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.CommentLikeResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetToggleCommentLikeUsecase @Inject constructor(private val repository: Repository) :
    Usecase<CommentLikeResponse> {
    override fun execute(vararg params: Any): Single<CommentLikeResponse> {
        // params[0] must be a String; any other type or an empty params array throws here instead
        // of inside the returned Single.
        return repository.sendCommentLike(params[0] as String).networkCall().toMainThread()
    }
}
