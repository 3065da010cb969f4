/*
 * Converts a paged comment reply into the older comment response type as an RxJava transformer, so
 * a Single can switch types with compose.
 */
package com.norbevex.filimo.features.detail

import com.norbevex.filimo.models.entities.Comment
import com.norbevex.filimo.models.entities.OldCommentResponse
import com.garrinix.androidcore.models.entities.ApiPagination
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer

class CommentResponseWrapperToOldCommentResponse : SingleTransformer<CommentResponseWrapper, OldCommentResponse> {

    /**
     * A null data list becomes an empty list; the pagination takes the next-page URL from links,
     * or null when links is absent, and its second value is always null.
     */
    override fun apply(upstream: Single<CommentResponseWrapper>): SingleSource<OldCommentResponse> =
            upstream
                    .map { responseWrapper ->
                        OldCommentResponse(
                                (responseWrapper.data?.map { commentResponse-> commentResponse.comment } ?: arrayListOf<Comment>()) as ArrayList<Comment>,
                                ApiPagination(
                                        responseWrapper.links?.nextPageUrl,
                                        null
                                )
                        )
                    }

}
