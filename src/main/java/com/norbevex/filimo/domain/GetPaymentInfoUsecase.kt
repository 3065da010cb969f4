/*
 * Requests payment information for the current user, passing the user name and token, each
 * replaced by an empty string when absent, together with mPayKey. The request is subscribed on the
 * RxJava io scheduler and its result is delivered on the Android main thread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.commons.PaymentInfoResult
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetPaymentInfoUsecase @Inject constructor(
    private val mRepository: Repository): Usecase<PaymentInfoResult> {

    /**
     * Read when execute builds the request, so it must be set beforehand; null is passed on as is.
     */
    var mPayKey: String? = null

    override fun execute(): Single<PaymentInfoResult> =
        mRepository
            .getPaymentInfo(User.getCurrentUser()?.userName?:"", User.getCurrentUser()?.tokan?:"",mPayKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
