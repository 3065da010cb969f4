/*
 * Runs an in-app purchase screen. It gets payment info either from a v3 deep-link path that
 * carries the JSON itself, or by fetching it with a pay key, and then asks the view to start the
 * store purchase flow, possibly with an earlier SKU to consume first. sendPaymentResult posts the
 * store token and iap info to a result URL. A server answer fires tracker events and clears the
 * saved pending payment, while a request error saves it in Prefs so onPendingPayment can replay
 * it. attachView must come before init, otherwise view callbacks are silently skipped.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.commons.PaymentInfo
import com.norbevex.filimo.commons.ServerCodes
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.utils.Constants
import com.norbevex.filimo.domain.GetPaymentInfoUsecase
import com.norbevex.filimo.domain.GetSendPaymentResultUsecase
import com.norbevex.filimo.features.tracking.adjust.AdjustTracker
import com.norbevex.filimo.features.tracking.branch.BranchTracker
import com.norbevex.filimo.features.tracking.metrix.MetrixTracker
import com.norbevex.filimo.features.tracking.webengage.Event
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder
import com.norbevex.filimo.mvp.views.PurchaseView
import com.norbevex.filimo.mvp.views.View
import com.google.gson.Gson
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.commons.Prefs
import dagger.Lazy
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.net.URLDecoder
import javax.inject.Inject
import timber.log.Timber

/**
 * Each tracker is wrapped in Lazy and is only resolved in sendPaymentResult when the server
 * response carries its key.
 */
class PurchasePresenter @Inject constructor
(
    mGetPaymentInfoUsecase: GetPaymentInfoUsecase,
    mGetSendSendResultUsecase: GetSendPaymentResultUsecase,
    gson: Gson, adjustTracker: Lazy<AdjustTracker>,
    metrixTracker: Lazy<MetrixTracker>,
    branchTracker: Lazy<BranchTracker>,
    analytics: Analytics
)
    :
    Presenter {

    // The Presenter lifecycle hooks are empty, so all work is driven by explicit calls from the
    // view.
    override fun onRefreshData() {

    }

    override fun onStop() {

    }

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onPause() {
    }

    companion object {
        /**
         * Removes every value that storePendingPayment writes. It runs after any parsed server
         * response, whether the result type is success or not.
         */
        fun clearPendingPayment() {
            Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, false)
            Prefs.remove(Constants.KEY_IAP_INFO)
            Prefs.remove(Constants.KEY_IAP_TOKEN)
            Prefs.remove(Constants.KEY_PAYMENT_RESULT_URL)
        }

        /**
         * Saves the three values that onPendingPayment needs to replay sendPaymentResult, and sets
         * the flag that marks a payment as pending.
         */
        fun storePendingPayment(iapInfo: String , iapToken: String, resultUrl: String) {
           Timber.e("storePendingPayment(), resultUrl:[%s]", resultUrl)
            Prefs.putBoolean(Constants.KEY_HAS_PENDING_PAYMENT, true)
            Prefs.putString(Constants.KEY_IAP_INFO, iapInfo)
            Prefs.putString(Constants.KEY_IAP_TOKEN, iapToken)
            Prefs.putString(Constants.KEY_PAYMENT_RESULT_URL, resultUrl)
        }
    }

    // Set by init only for non-v3 paths, and read by getPaymentInfo.
    private var payKey: String? = null
    private var view: PurchaseView? = null

    private val getPaymentInfoUsecase: GetPaymentInfoUsecase
    private val sendPaymentResultUsecase: GetSendPaymentResultUsecase
    private var paymentInfoDisposable: Disposable? = null
    private var sendResultDisposable: Disposable? = null
    private var paymentInfo: PaymentInfo? = null
    // consumeSku and pendingConsume change together: handlePaymentInfo sets them and
    // onPendingConsumed resets them to "" and false.
    private var consumeSku: String
    private var pendingConsume = false
    private val gson: Gson
    private val adjustTracker: Lazy<AdjustTracker>
    private val metrixTracker: Lazy<MetrixTracker>
    private val branchTracker: Lazy<BranchTracker>
    private val analytics: Analytics

    // Copies the constructor arguments into fields; consumeSku starts empty until
    // handlePaymentInfo sets it.
    init {
        getPaymentInfoUsecase = mGetPaymentInfoUsecase
        sendPaymentResultUsecase = mGetSendSendResultUsecase
        this.gson = gson
        this.adjustTracker = adjustTracker
        this.metrixTracker = metrixTracker
        this.branchTracker = branchTracker
        this.analytics = analytics
        this.consumeSku = ""
    }

    // Returns false when the caller must still call getPaymentInfo, and true when the path itself
    // carried the payment info. Example: ["pay","abc"] sets payKey to "abc" and returns false. A
    // null list also takes that branch, leaving payKey null.
    fun init(pathSegments: List<String>?): Boolean {
        if (pathSegments?.getOrNull(1) != "v3") {
            val firstSeg = pathSegments?.get(0)
            this.payKey = pathSegments?.get(1)
            return false
        } else {
            // v3 links carry the URL-encoded payment info JSON in the third segment
            val productSegment = pathSegments?.getOrNull(2)
            // A v3 link with no third segment finishes the activity, but init still returns true.
            if (productSegment != null) {
                // Any decode or JSON exception is caught without a view callback, so no purchase
                // starts.
                try {
                    val decodedStr = URLDecoder.decode(productSegment)
                    val payInfo = gson.fromJson(decodedStr, PaymentInfo::class.java)
                    paymentInfo = payInfo
                    handlePaymentInfo()
                } catch (e: Exception) {
                }
            } else {
                view?.finishActivity()
            }
            return true
        }

    }

    // Chooses one of three outcomes: a null paymentInfo means an invalid response; a type
    // beginning with ServerCodes.ERROR, ignoring case, reports value as the error; otherwise the
    // purchase starts.
    private fun handlePaymentInfo() {
        if (paymentInfo == null) {
            view?.paymentInfoLoadFailedInvalidResponse()
        } else if (paymentInfo!!.type != null && !paymentInfo!!.type!!.isNullOrBlank() && paymentInfo!!.type!!.startsWith(
                ServerCodes.ERROR,
                true
            )
        ) {
            view?.paymentInfoLoadFailed(paymentInfo!!.value)
        } else {
            if (paymentInfo!!.consumption != null) {
                // Consumption is only queued for non-subscriptions, and the !! throws if
                // isSubscribe is null.
                if (paymentInfo?.consumption!!.doConsume && !paymentInfo?.isSubscribe!!) {
                    consumeSku = paymentInfo?.consumption!!.sku
                    pendingConsume = true
                }
            }
            startPurchase()
        }
    }

    // Throws ClassCastException if the view is not a PurchaseView.
    override fun attachView(v: View) {
        view = v as PurchaseView
    }

    // Disposing stops the callbacks of both in-flight requests.
    override fun detachView() {
        sendResultDisposable?.dispose()
        paymentInfoDisposable?.dispose()
    }

    // Writes payKey into the shared usecase before execute, so the request uses the key from the
    // latest init.
    fun getPaymentInfo() {
        view?.onPaymentInfoLoadStarted()
        view?.log(String.format("getPaymentInfo(), mPayKey:[%s]", payKey))

        getPaymentInfoUsecase.mPayKey = payKey
        paymentInfoDisposable = getPaymentInfoUsecase.execute().subscribe(Consumer {
            view?.onPaymentInfoLoadFinished()
            // A null response leaves paymentInfo null, which handlePaymentInfo reports as an
            // invalid response.
            paymentInfo = it?.paymentinfo
            view?.log(String.format("getPaymentInfo() success:[%s]", it))


            handlePaymentInfo()
        }, Consumer {
            Timber.e(it, "while getPaymentInfo()")
            view?.log(String.format("getPaymentInfo() failed:[%s]", it))
            view?.onPaymentInfoLoadFinished()
            view?.paymentInfoLoadFailed(it)
        })
    }

    // Called after the view has consumed the earlier SKU, so later startPurchase calls no longer
    // ask for consumption.
    fun onPendingConsumed() {
        consumeSku = ""
        pendingConsume = false
    }

    // Entry point for replaying a payment saved by storePendingPayment, using its saved result
    // URL.
    fun onPendingPayment(iapInfo: String, iapToken: String, paymentResultUrl: String) {
        sendPaymentResult(iapInfo, iapToken, paymentResultUrl)
    }

    // savedUrl takes precedence over paymentInfo.payment_result_url. If both are null, a
    // NullPointerException is thrown before view logging or any request.
    fun sendPaymentResult(iapInfo: String, token: String, savedUrl: String? = null) {
        view?.onSendPaymentResultStarted()
        val resultUrl = savedUrl ?: paymentInfo?.payment_result_url ?: throw NullPointerException()
        sendPaymentResultUsecase.url = resultUrl
        // The token and iap info go in data[...] keys, alongside a fixed devicetype.
        sendPaymentResultUsecase.paramsMap = (
            mutableMapOf(
                "devicetype" to "android",
                "data[purchase_token]" to token,
                "data[iap_info]" to iapInfo
            )
        )
        view?.log(String.format("sendPaymentResult(), iapInfo:[%s], token:[%s]", iapInfo, token))
        sendResultDisposable = sendPaymentResultUsecase.execute().subscribe(Consumer {
            view?.onSendPaymentResultFinished()
            view?.log(String.format("sendPaymentResult(success), response:[%s]", it))
            // Only the exact type "success" counts as a completed purchase; anything else is
            // treated as a rejection.
            if (it.payresult.type == "success") {
                view?.onPaymentResultCompleted(it.payresult.value, paymentInfo?.product_id)
                Timber.tag("EventTracker")
                    .i("PurchasePresenter sendPaymentResult metrixKey[%s] branchKey[%s] adjustKey[%s]", it.metrixKey, it.branchKey, it.adjustKey)
                // Tracker exceptions are caught and logged, so they cannot stop
                // clearPendingPayment from running. Each Lazy is resolved only when its key is
                // non-null.
                try {
                    if (it.metrixKey != null) {
                        Timber.tag("EventTracker").i("PurchasePresenter metrixKey[%s]", it.metrixKey)
                        val metrixTracker = metrixTracker.get()
                        metrixTracker.trackPayment(it.metrixKey)
                    }
                    if (it.branchKey != null) {
                        Timber.tag("EventTracker").i("PurchasePresenter branchKey[%s]", it.branchKey)
                        val branchTracker = branchTracker.get()
                        branchTracker.trackPayment(it.branchKey)
                    }
                    if (it.adjustKey != null) {
                        Timber.tag("EventTracker").i("PurchasePresenter adjustKey[%s]", it.adjustKey)
                        val adjustTracker = adjustTracker.get()
                        adjustTracker.trackPayment(it.adjustKey)
                    }
                     if (it.webengage != null) {
                         Timber.tag("EventTracker").i("PurchasePresenter webengage[%s]", it.webengage)
                         val event = Event.SubscriptionCompleted(it.webengage!!)
                         val paramsBuilder = ParamsBuilder(event)
                         val params = paramsBuilder.build()
                         analytics.trackWebEngageEvent(params)
                     }
                } catch (e: Exception) {
                    Timber.tag("EventTracker").e(e, "While sending payment track info")
                }

            } else {
                // An empty value falls back to the failure callback with no message.
                if (it.payresult.value.length > 0) {
                    view?.onSendPaymentResultFailed(it.payresult.value)
                } else {
                    view?.onSendPaymentResultFailed()
                }

            }
            // Reached from both branches, so any parsed response removes the saved pending
            // payment.
            clearPendingPayment()
        }, Consumer {
            Timber.e(it, "sendPaymentResult()")
            view?.log(String.format("sendPaymentResult(failed), throwable:[%s]", it))
            view?.onSendPaymentResultFinished()
            // On a request error the payment is saved with the URL already resolved above, so a
            // replay does not depend on paymentInfo.
            storePendingPayment(iapInfo, token, resultUrl)
            val errorMessage = ErrorHandler.parseError(it)
            view?.onSendPaymentResultFailedDueToServer(errorMessage, iapInfo, token, resultUrl)
        })
    }

    // Needs paymentInfo with a non-null isSubscribe, and throws otherwise. It passes the queued
    // consumption state through to the view.
    fun startPurchase() {
        val isSub = paymentInfo?.isSubscribe ?: throw NullPointerException()
        view?.log(String.format("startPurchase, isSub:[%b]", isSub))
        view?.startPurchaseFlow(paymentInfo?.product_id,
            isSub, pendingConsume, consumeSku)
    }

}
