/*
 * Loads the current user's payment history page by page: execute waits for the user's Single and
 * sends that user's name and token, empty strings when null, and loadMore fetches a later page
 * from a URL. Both go through the networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.PaymentHistoryList
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetPaymentListUsecase @Inject constructor(private val mRepository: Repository) : Usecase<PaymentHistoryList> {


    override fun execute(vararg params: Any?): Single<PaymentHistoryList> {
        return User.getCurrentUserSingle().flatMap {
            mRepository.getPaymentHistory(it.userName ?: "", it.tokan ?: "")
        }.networkCall()
            .toMainThread()

    }


    /**
     * Skips the user lookup and hands loadMoreUrl to the repository unchanged.
     */
    fun loadMore(loadMoreUrl: String): Single<PaymentHistoryList> {
        return mRepository.getMorePaymentHistory(loadMoreUrl).networkCall().toMainThread()
    }

}
