/*
 * Submits a comment in two chained requests: it first loads the comment form for the String in
 * params[0], then posts params[1] as the comment body with the form's id to the form's formAction.
 * The networkCall and toMainThread helpers wrap both requests.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.SendCommentResponse
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetSendCommentUsecase @Inject constructor(
    private val mRepository: Repository
) : Usecase<SendCommentResponse> {

    override fun execute(vararg params: Any?): Single<SendCommentResponse> {
        return mRepository.getCommentSubmitForm(params[0] as String)
            .map { it.commentnewform }
            .flatMap { form ->
                Timber.d("commentForm:[%s]", form)
                // A null commentnewform already fails the Single in the map step above, since
                // RxJava 2 rejects null values, so sendComment never runs without a form;
                // params[1] goes in through a string template, so null is sent as "null".
                mRepository.sendComment(
                    form!!.formAction,
                    mapOf(
                        "data[comment_body]" to "${params[1]}",
                        "frm-id" to "${form.formId}"
                    )
                )
            }.networkCall().toMainThread()

    }

}
