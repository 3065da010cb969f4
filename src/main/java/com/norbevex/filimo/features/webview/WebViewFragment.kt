/*
 * Hosts the app's web view for a page whose URL and optional JWT come from the fragment arguments
 * set by newInstance. onViewCreated appends the token as a query parameter, registers the fragment
 * as the web view's LoaderListener and starts the load. The web view then reports back through the
 * listener methods. Start and finish toggle the progress bar, and a failure opens a retry dialog.
 * A completed payment sets an OK result carrying the host intent's extras and navigates back. A
 * finished task closes the activity, and tracker JSON goes to the injected analytics.
 */
package com.norbevex.filimo.features.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.platform.SabaWebView
import com.norbevex.filimo.network.NetworkManager
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.app.SabaApp

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_webview.*

import timber.log.Timber

class WebViewFragment : Fragment(), SabaWebView.LoaderListener, Injectable {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    /**
     * Stops any page load still in progress before the fragment's views are torn down.
     */
    override fun onDestroyView() {
        fragment_webview_wb?.apply {
            stopLoading()
        }
        super.onDestroyView()
    }

    override fun onLoadFailed(errorCode: Int, desc: CharSequence) {
        // The dialog is shown only while an activity is attached and not finishing; with no
        // activity, the comparison is false and nothing happens.
        if (activity?.isFinishing == false) {
            fragment_webview_wb?.apply {
                visibility = View.GONE
            }
            // Because autoDismiss is off, pressing "try again" while offline leaves the dialog
            // open and shows a toast. When online, it clears the page, makes the web view visible
            // again, reloads it and only then dismisses the dialog.
            MaterialDialog.Builder(requireActivity())
                .title(R.string.error)
                .content(R.string.please_check_internet_connection_status)
                .positiveText(R.string.try_again)
                .negativeText(R.string.cancel)
                .cancelable(false)
                .autoDismiss(false)
                .onPositive { dialog, _ ->
                    if (NetworkManager.isOnline(SabaApp.getInstance())) {
                        fragment_webview_wb?.apply {
                            clearView()
                        }
                        fragment_webview_wb?.apply {
                            visibility = View.VISIBLE
                        }
                        fragment_webview_wb?.apply {
                            reload()
                        }
                        dialog.dismiss()
                    } else {
                        Toast.makeText(this.activity, R.string.check_your_internet_timeout, Toast.LENGTH_SHORT).show()
                    }
                }
                .onNegative { dialog, _ ->
                    dialog.dismiss()
                    // Cancelling gives up on the page and navigates back from it.
                    this.activity?.onBackPressed()
                }
                .show()
        }
    }

    override fun onLoadFinished(pageTitle: String) {
        Timber.d("onLoadFinished:[%s]", pageTitle)
        fragment_webview_pb?.apply {
            toGone()
        }
    }

    override fun onLoadStarted() {
        Timber.d("onLoadStarted")
        fragment_webview_pb?.apply {
            toVisible()
        }
    }

    override fun onPaymentCompleted(serverMessage: String?, adjustKey: String?) {
        Timber.tag("METRIX_LOG").i("WebViewFragment onPaymentCompleted")
        // The event is tracked before the finishing check, so it is recorded even if no dialog can
        // be shown.
        SabaApp.getInstance().trackEvent(adjustKey)
        if (activity?.isFinishing == false) {
            MaterialDialog.Builder(requireActivity())
                .content(serverMessage ?: getString(R.string.payment_successful))
                .positiveText(R.string.ok_informal)
                .cancelable(false)
                .onPositive { _, _ ->
                    if (activity?.isFinishing == false) {
                        activity?.run {
                            // The result intent copies every extra from the activity's launch
                            // intent, so the caller gets back whatever it passed in, together with
                            // RESULT_OK.
                            val data = Intent()
                            activity?.intent?.let { data.putExtras(it) }
                            setResult(Activity.RESULT_OK, data)
                        }
                        activity?.onBackPressed()
                    }
                }
                .show()
        } else {
            // With no usable activity for a dialog, the message is shown as a toast using the
            // application context.
            Toast.makeText(SabaApp.getInstance(), serverMessage ?: getString(R.string.payment_successful), Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun onTaskFinished() {
        // Closes the host activity directly, with no result set here.
        activity?.finish()
    }

    override fun onTrackerResponseReceived(trackerJson: String) {
        Timber.tag("EventTracker").i("WebViewFragment onTrackerResponseReceived[%s]", trackerJson)
        // The raw JSON is passed on unchanged; analytics must already be injected by the time this
        // callback arrives.
        analytics.trackPurchaseEvent(trackerJson)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eul: String? = arguments?.getString(EXTRA_EUL)
        // The URL is rebuilt so the token can be added safely. If the base URL has no query, it
        // ends in ?jwt=<token>; otherwise the parameter is appended after an &. With a null token,
        // the URL is left as given.
        val uriBuilder = Uri.parse(eul).buildUpon()
        arguments?.getString(EXTRA_JWT)?.let { uriBuilder.appendQueryParameter(EXTRA_QUERY_JWT, it) }
        val uri = uriBuilder.build().toString()
        fragment_webview_wb?.apply {
            // The listener is assigned before loadUrl so that callbacks for this first load reach
            // the fragment.
            loaderListener = this@WebViewFragment
            loadUrl(uri)
        }
        fragment_webview_swipe?.apply {
            setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
            setOnRefreshListener {
                // The swipe spinner is stopped at once; progress for the reload is shown by the
                // progress bar through onLoadStarted.
                isRefreshing = false
                this@WebViewFragment.fragment_webview_wb.reload()
            }
        }
    }

    /**
     * Set by dependency injection, which the Injectable marker takes part in.
     */
    @Inject
    lateinit var analytics: Analytics

    companion object {
        /**
         * The URL argument key is private, so the fragment should be created through newInstance.
         */
        private const val EXTRA_EUL: String = "eul"
        const val EXTRA_JWT: String = "EXTRA_JWT"
        /**
         * The JWT is stored in the arguments under EXTRA_JWT but sent to the server under this
         * query name.
         */
        private const val EXTRA_QUERY_JWT: String = "jwt"
        fun newInstance(url: String, jwtToken: String?): WebViewFragment {
            val fragment = WebViewFragment()
            // A null token is stored as null, so no jwt parameter is added when the page loads.
            val args = bundleOf(EXTRA_EUL to url, EXTRA_JWT to jwtToken)
            fragment.arguments = args
            return fragment
        }
    }
}
