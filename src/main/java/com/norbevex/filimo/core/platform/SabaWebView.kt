/*
 * A WebView with JavaScript enabled and caching turned off, which reports loading progress,
 * custom-scheme links and script messages to one optional LoaderListener. The init block runs the
 * setup, so every constructor configures the view. The client and the script bridge read
 * loaderListener at the moment each event fires, so a listener set or cleared after construction
 * takes effect immediately. Http(s) URLs load in place, while other schemes go to the listener or
 * to safeUrlOpen.
 */
package com.norbevex.filimo.core.platform

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.norbevex.filimo.commons.safeUrlOpen
import com.garrinix.util.DeviceInfo
import timber.log.Timber

class SabaWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var loaderListener: LoaderListener? = null

    init {
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // In layout preview the view is left as a plain WebView with none of the setup below.
        if (isInEditMode) return
        setBackgroundColor(0xFFE5E5E5.toInt())

        val mSettings = settings
        mSettings.javaScriptEnabled = true
        mSettings.userAgentString = DeviceInfo.getInstance().userAgent
        // With no HTTP cache and no app cache, every page load comes from the network.
        mSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        mSettings.setAppCacheEnabled(false)

        // Page scripts reach this as window.Android, and its callback runs on a WebView background
        // thread, not the main thread.
        addJavascriptInterface(JavaScriptInterface {
            loaderListener?.onTrackerResponseReceived(it)
        }, "Android");


        // Passing a supplier rather than the current listener lets later assignments to
        // loaderListener reach the client.
        webViewClient = SabaWebViewClient({
            loaderListener
        }, { url ->
            context.safeUrlOpen(url)
        })
    }

    companion object {}

    private class SabaWebViewClient(
        private val loadListenerSupplier: () -> LoaderListener?,
        private val viewIntentHandler: (String) -> Unit
    ) :
        WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            Timber.d("onPageFinished:[%s]", url)

            super.onPageFinished(view, url)
            val pageTitle: String? = view?.title
            // The finished load is reported only when the page has a title.
            if (pageTitle != null) {
                loadListenerSupplier()?.onLoadFinished(pageTitle)
            }
        }

        /**
         * This only logs; the default result lets the WebView fetch the resource as usual.
         */
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            Timber.d("shouldInterceptRequest(), url:[%s]", url)
            return super.shouldInterceptRequest(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d(
                "onPageStarted:[%s], getLoadListener():[%s]",
                url,
                loadListenerSupplier()
            )
            loadListenerSupplier()?.onLoadStarted()
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?,
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            Timber.d(
                "onReceivedError(), errorCode:[%s], description:[%s], failingUrl:[%s]",
                errorCode,
                description,
                failingUrl
            )
            // A null description becomes an empty string because onLoadFailed takes a non-null
            // value.
            loadListenerSupplier()?.onLoadFailed(errorCode, description.orEmpty())
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Timber.d("shouldOverrideUrlLoading(), url:[%s]", url)
            if (url != null && !url.startsWith("http")) {
                try {
                    // With no listener, profile links go to safeUrlOpen like any other scheme.
                    if (url.startsWith("filimo://profile") && loadListenerSupplier() != null) {
                        val uri: Uri = Uri.parse(url)
                        if (uri.getQueryParameter("from") == "profile") {
                            loadListenerSupplier()?.onTaskFinished()
                            viewIntentHandler(url)
                        } else {
                            val toast: String? = uri.getQueryParameter("toast")
                            val adjustKey: String? = uri.getQueryParameter("adjustKey")
                            Timber.e("toast:[%s], adjustKey:[%s]", toast, adjustKey)
                            loadListenerSupplier()?.onPaymentCompleted(
                                toast,
                                adjustKey
                            )
                        }
                    } else {
                        viewIntentHandler(url)
                    }
                } catch (e: Exception) {
                    // Failures are logged, and the URL still counts as handled.
                    Timber.e(e, "While shouldOverrideUrlLoading")
                }
                return true
            } else {
                return false
            }
        }
    }

    class JavaScriptInterface(private val onMessageReceived: (String) -> Unit) {
        @JavascriptInterface
        fun eventToast(toast: String?) {
            Timber.tag("EventTracker").i("JavaScriptInterface[%s]", toast)
            // A null string from the page is dropped.
            toast?.let(onMessageReceived)
        }
    }

    interface LoaderListener {
        fun onLoadStarted()
        fun onTaskFinished()
        fun onPaymentCompleted(serverMessage: String?, adjustKey: String?)
        fun onLoadFinished(pageTitle: String)
        fun onLoadFailed(errorCode: Int, desc: CharSequence)
        fun onTrackerResponseReceived(trackerJson: String)
    }
}
