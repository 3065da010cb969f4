/*
 * Billing setup starts in onCreate; when it succeeds, the presenter either takes the payment
 * details from the link's path segments or fetches them, and later calls startPurchaseFlow. That
 * flow may first consume an earlier purchase of the pending SKU, then opens the store's purchase
 * screen. The store's answer comes back through onActivityResult into IabHelper, then to the
 * purchase listener, which hands the receipt to the presenter. The remaining methods are presenter
 * callbacks that show or hide progress. Most failures end in a dialog whose OK finishes the
 * activity.
 */
package com.norbevex.filimo.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.android.vending.billing.util.IabHelper
import com.android.vending.billing.util.IabResult
import com.android.vending.billing.util.Inventory
import com.android.vending.billing.util.Purchase
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.IabInitFailedException
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.mvp.presenters.PurchasePresenter
import com.norbevex.filimo.mvp.views.PurchaseView
import com.norbevex.filimo.network.PurchaseLoggerService
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_purchase.*
import timber.log.Timber

/**
 * In-app purchase through the store's billing service: the payment info comes from the link or
 * the server, the store's purchase flow runs, and its result is sent to the server.
 */
class PurchaseActivity : BaseActivity(), PurchaseView {

    @Inject
    lateinit var mPurchasePresenter: PurchasePresenter

    @Inject
    lateinit var analytics: Analytics

    private var iabHelper: IabHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        // The view is attached before billing setup, because the setup callback calls the
        // presenter, which reports back through this view.
        mPurchasePresenter.attachView(this)
        // Assigned before setup, whose listener may run at once and start the purchase flow.
        iabHelper = IabHelper(this)
        iabHelper?.apply {
            startSetup { result ->
                log(String.format("onIabSetupFinished:[%s]", result.message))
                if (result.isSuccess) {
                    // v3 links carry the payment info themselves; others name a pay key to fetch.
                    if (!mPurchasePresenter.init(intent.data?.pathSegments)) mPurchasePresenter.getPaymentInfo()
                } else {
                    onIabInitFailed(IabInitFailedException())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check keeps onDestroy from throwing when the presenter was never
        // injected.
        if (this::mPurchasePresenter.isInitialized) mPurchasePresenter.detachView()
        // After disposal the helper is cleared, so later calls made through iabHelper?. become
        // no-ops.
        iabHelper?.dispose()
        iabHelper = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The purchase screen's result goes to IabHelper first; only a result it does not claim,
        // or one that arrives with no helper, reaches the default handling.
        if (iabHelper?.handleActivityResult(requestCode, resultCode, data) != true) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun startPurchaseFlow(productId: String?, isSub: Boolean, hasPendingConsume: Boolean, pendingSku: String) {
        // A null or empty product id is treated as an invalid payment-info response and ends in
        // the failure dialog.
        if (productId.isNullOrEmpty()) {
            paymentInfoLoadFailedInvalidResponse()
            return
        }
        if (!hasPendingConsume) {
            launchPurchaseFlow(productId, isSub)
            return
        }
        // An earlier purchase of the consumable must be consumed before it can be bought again.
        iabHelper?.queryInventoryAsync { result: IabResult, inventory: Inventory? ->
            val pending = if (result.isSuccess) inventory?.getPurchase(pendingSku) else null
            // A failed query, or a SKU not in the inventory, means nothing is left to consume, so
            // the pending mark is cleared and the purchase starts straight away.
            if (pending == null) {
                mPurchasePresenter.onPendingConsumed()
                launchPurchaseFlow(productId, isSub)
            } else {
                iabHelper?.consumeAsync(pending) { _, consumeResult ->
                    log(String.format("onConsumeFinished:[%s]", consumeResult.message))
                    // The purchase goes ahead whatever the consume result; that result is only
                    // logged.
                    mPurchasePresenter.onPendingConsumed()
                    launchPurchaseFlow(productId, isSub)
                }
            }
        }
    }

    private fun launchPurchaseFlow(productId: String, isSub: Boolean) {
        // One listener serves both product kinds. IabHelper calls it when the flow ends, usually
        // from handleActivityResult.
        val listener = IabHelper.OnIabPurchaseFinishedListener { result: IabResult, purchase: Purchase? ->
            log(String.format("onIabPurchaseFinished:[%s]", result.message))
            if (result.isFailure || purchase == null) {
                // A user cancel gets its own message; any other failure, or a success with no
                // purchase object, shows the generic payment-failed text.
                showMessageAndFinish(getString(if (result.response == IabHelper.IABHELPER_USER_CANCELLED) R.string.payment_canceled else R.string.payment_failed))
            } else {
                // The receipt JSON and its token are what the presenter sends to the server.
                mPurchasePresenter.sendPaymentResult(purchase.originalJson, purchase.token)
            }
        }
        if (isSub) {
            // The request code must match the one IabHelper checks in handleActivityResult. The
            // empty string is the developer payload passed to the store.
            iabHelper?.launchSubscriptionPurchaseFlow(this, productId, FilimoIntent.REQUEST_CODE_IAB, listener, "")
        } else {
            iabHelper?.launchPurchaseFlow(this, productId, FilimoIntent.REQUEST_CODE_IAB, listener, "")
        }
    }

    override fun log(msg: String) {
        Timber.d(msg)
        PurchaseLoggerService.start(msg)
    }

    override fun onIabInitFailed(throwable: Throwable) {
        Timber.e(throwable, "onIabInitFailed()")
        // Logs the cause, then shows the same dialog as the no-argument overload.
        onIabInitFailed()
    }

    override fun onIabInitFailed() {
        showMessageAndFinish(getString(R.string.iab_init_failed))
    }

    override fun onPaymentResultCompleted(msg: String, productId: String?) {
        // The dialog cannot be cancelled, so only OK closes it. OK returns RESULT_OK with a copy
        // of the extras this activity was started with, then finishes.
        MaterialDialog.Builder(this)
                .content(msg)
                .positiveText(R.string.ok_informal)
                .cancelable(false)
                .onPositive { _, _ ->
                    setResult(Activity.RESULT_OK, Intent().putExtras(intent))
                    finish()
                }
                .show()
    }

    override fun onSendPaymentResultStarted() {
        purchase_pb.toVisible()
    }

    override fun onSendPaymentResultFinished() {
        purchase_pb.toGone()
    }

    /**
     * The payment stays pending in Prefs (see PurchasePresenter); retrying sends it again.
     */
    override fun onSendPaymentResultFailedDueToServer(@StringRes msg: Int, iapInfo: String, token: String, paymentResultUrl: String) {
        // Try again hands the kept payment back to the presenter. Cancel finishes without setting
        // a result, so the caller sees RESULT_CANCELED.
        MaterialDialog.Builder(this)
                .title(R.string.payment_result_send_failed)
                .content(msg)
                .positiveText(R.string.try_again)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .onPositive { _, _ -> mPurchasePresenter.onPendingPayment(iapInfo, token, paymentResultUrl) }
                .onNegative { _, _ -> finish() }
                .show()
    }

    override fun onSendPaymentResultFailed(msg: String) {
        showMessageAndFinish(msg)
    }

    override fun onSendPaymentResultFailed(@StringRes msg: Int) {
        showMessageAndFinish(getString(msg))
    }

    override fun onSendPaymentResultFailed() {
        showMessageAndFinish(getString(R.string.payment_failed))
    }

    override fun onPaymentInfoLoadStarted() {
        purchase_pb.toVisible()
    }

    override fun onPaymentInfoLoadFinished() {
        purchase_pb.toGone()
    }

    override fun paymentInfoLoadFailed(message: String?) {
        // A null or empty server message falls back to the generic load-failed text.
        showMessageAndFinish(if (message.isNullOrEmpty()) getString(R.string.payment_info_load_failed) else message)
    }

    override fun paymentInfoLoadFailed(throwable: Throwable) {
        // ErrorHandler turns the throwable into a string resource id, which is resolved here.
        showMessageAndFinish(getString(ErrorHandler.parseError(throwable)))
    }

    override fun paymentInfoLoadFailedInvalidResponse() {
        showMessageAndFinish(getString(R.string.payment_info_load_failed))
    }

    override fun finishActivity() {
        finish()
    }

    private fun showMessageAndFinish(message: String) {
        // No dialog is built for an activity that is already finishing, for example when a second
        // failure arrives after the first dialog's OK.
        if (isFinishing) return
        MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.ok_informal)
                .cancelable(false)
                .onPositive { _, _ -> finish() }
                .show()
    }
}
