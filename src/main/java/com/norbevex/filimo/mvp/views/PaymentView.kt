/*
 * Declares one callback that delivers payment history items along with a flag marking the call as
 * a refresh.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.PaymentHistoryItem
import com.garrinix.androidcore.mvp.views.BaseView

interface PaymentView : BaseView {
    fun bindPaymentList(paymentList: ArrayList<PaymentHistoryItem>, isRefresh: Boolean)

}
