/*
 * Posts a payment result through the repository, subscribed on io and observed on the main thread.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.commons.SendPayResult
import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetSendPaymentResultUsecase @Inject
constructor(val mRepository: Repository) : Usecase<SendPayResult> {

    var paramsMap: MutableMap<String, String>? = null
    var url: String = ""

    // Reads url and paramsMap when called, so set them first; a null map is passed on as is.
    override fun execute(): Single<SendPayResult> {
        return mRepository.sendPayResult(url, paramsMap)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
