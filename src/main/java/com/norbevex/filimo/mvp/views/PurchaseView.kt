/*
 * Callbacks for an in-app purchase flow: billing setup failure, loading payment info, starting the
 * purchase, and sending the payment result. The load and send stages each have started, finished
 * and failed variants, and failures arrive as a Throwable, a message string, a string resource id,
 * or no argument.
 */
package com.norbevex.filimo.mvp.views

import androidx.annotation.StringRes

interface PurchaseView : View {
    fun log(msg: String)
    fun onIabInitFailed(throwable: Throwable)
    fun onIabInitFailed()
    fun onPaymentResultCompleted(msg: String, productId: String?)
    fun onSendPaymentResultStarted()

    fun finishActivity()

    fun onSendPaymentResultFinished()

    /**
     * Besides a string resource id, passes the purchase info, token and result URL of the send
     * that failed.
     */
    fun onSendPaymentResultFailedDueToServer(@StringRes msg: Int,
                                             iapInfo: String,
                                             token: String,
                                             paymentResultUrl: String)

    fun onSendPaymentResultFailed(msg: String)
    fun onSendPaymentResultFailed(@StringRes msg: Int)

    fun onSendPaymentResultFailed()
    fun onPaymentInfoLoadFinished()
    fun onPaymentInfoLoadStarted()

    fun paymentInfoLoadFailed(message: String?)
    fun paymentInfoLoadFailed(throwable: Throwable)
    fun paymentInfoLoadFailedInvalidResponse()

    fun startPurchaseFlow(productId: String?,
                          isSub: Boolean,
                          hasPendingConsume: Boolean,
                          pendingSku: String)

}
