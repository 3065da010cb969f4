package com.norbevex.filimo.features.auth

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor
import com.norbevex.filimo.network.NetworkManager
import com.norbevex.filimo.ui.activities.BaseActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.garrinix.androidcore.commons.isM
import com.garrinix.androidcore.commons.isN
import com.garrinix.app.SabaApp
import com.garrinix.util.DeviceInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.new_activity_login.*

import timber.log.Timber

@Suppress("MemberVisibilityCanPrivate", "unused")
class LoginActivity : BaseActivity() {

    @Inject
    lateinit var mPresenter: LoginPresenter
    /**
     * Holds the current-user subscription started in onCreate so onDestroy can dispose it.
     */
    private var subscription: Disposable? = null
    @Inject
    lateinit var tracker: Tracker
    /**
     * Set once a login callback is accepted; from then on handleUrlOverride returns null for every
     * URL.
     */
    private var loginHandled = false
    /**
     * Holds the WebView URL at the moment a main-frame error arrived; reloadLoginPage only logs it
     * and loads the login page instead.
     */
    private var failingUrl: String? = null
    /**
     * Built in onCreate and shown by handleError, but only while the window has focus.
     */
    private var connectionErrorDialog: MaterialDialog? = null

    /**
     * Drives the swipe-refresh spinner from page events, sends load errors to the retry dialog and
     * passes navigations to handleUrlOverride.
     */
    private val webViewClient = object : WebViewClient() {


        // Acts only when isM() is true and only for the main frame, so subresource failures are
        // ignored. The other overload acts only when isM() is false, so one error is never handled
        // twice.
        override fun onReceivedError(view: WebView, req: WebResourceRequest, error: WebResourceError) {
            if (isM() && req.isForMainFrame) {
                Timber.d("onReceivedError(%s), request:[%s], error:[%s]", view.url, error.errorCode, error.description)
                try {
                    view.stopLoading()
                    failingUrl = view.url
                    // Loads about:blank so the failed page's content is replaced before the view
                    // is hidden.
                    view.loadUrl("about:blank");
                    view.clearView()
                } catch (e: Exception) {
                }
                handleError()
            }
        }

        // Counterpart used when isM() is false; it gets no request object, so it has no main-frame
        // check.
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            if (!isM()) {
                Timber.d("onReceivedError(%s), request:[%s], error:[%s]", view?.url, errorCode, description)
                try {
                    view?.stopLoading()
                    // Qualified so the activity field is set rather than this method's failingUrl
                    // parameter.
                    this@LoginActivity.failingUrl = view?.url
                    view?.loadUrl("about:blank");
                    view?.clearView()
                } catch (e: Exception) {
                }
                handleError()
                super.onReceivedError(view, errorCode, description, failingUrl)
            }
        }


        // Stops the spinner, hides the WebView and shows the retry dialog; the dialog is skipped
        // when the activity window lacks focus.
        fun handleError() {
            Timber.d("handleError:[%s]", login_webview.url)
            login_swiperefresh?.isRefreshing = false
            login_webview.visibility = View.GONE
            if (hasWindowFocus())
                connectionErrorDialog?.show()
        }

        // Spinner goes off when a page finishes; onPageStarted turns it back on.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            Timber.d("onPageFinished(), url:[%s]", url)
            login_swiperefresh?.isRefreshing = false


        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Timber.d("onPageStarted(), url:[%s]", url)
            login_swiperefresh?.isRefreshing = true
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            Timber.d("shouldInterceptRequest(), url:[%s]", url)
            return super.shouldInterceptRequest(view, url)
        }

        // String overload, used only when isN() is false. A non-null result from handleUrlOverride
        // decides, and null falls back to the default behaviour.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return if (!isN())
                this@LoginActivity.handleUrlOverride(Uri.parse(url)) ?: super.shouldOverrideUrlLoading(view, url)
            else
                super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.d("shouldOverrideUrlLoading(), url:[%s]", request?.url)
            return if (isN())
                this@LoginActivity.handleUrlOverride(request?.url) ?: super.shouldOverrideUrlLoading(view, request)
            else
                super.shouldOverrideUrlLoading(view, request)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebView() {
        // Turns on JavaScript and DOM storage, disables the cache so every load goes to the
        // network, and uses the user agent from DeviceInfo.
        with(login_webview) {
            webViewClient = this@LoginActivity.webViewClient
            webChromeClient = object : WebChromeClient() {
                // Page console messages are logged at error level whatever their severity.
                override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                    super.onConsoleMessage(message, lineNumber, sourceID)
                    Timber.e("[" + message + "][" + lineNumber + "][" + sourceID + "]")
                }
            }
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                userAgentString = DeviceInfo.getInstance().userAgent
            }
        }
    }


    /**
     * Requests the profile account first, then detaches the WebViewClient and stops loading so no
     * further page events reach this activity's client.
     */
    private fun finishLogin() {
        mPresenter.loadProfileAccount()
        Toast.makeText(this, R.string.login_success, Toast.LENGTH_LONG).show()
        login_webview?.webViewClient = null
        login_webview?.stopLoading()
        // When the caller passed extra_return_action, all extras of the incoming intent are copied
        // into the RESULT_OK data so the caller gets its own values back; otherwise RESULT_OK
        // carries no data.
        if (intent.hasExtra("extra_return_action")) {
            val data = Intent()
            with(data)
            {
                putExtras(intent)
                setResult(Activity.RESULT_OK, this)
            }
            finish()
            Timber.d("EXTRA_RETURN_ACTION finish()")
        } else {
            setResult(Activity.RESULT_OK)
            finish()
            Timber.d("normal finish()")
        }
    }

    private fun reloadLoginPage() {
        Timber.d("reloadCurrentPage(), failingUrl:[%s]", failingUrl)
        // Always loads the login URL mapped through ApiServerInterceptor.map, never failingUrl.
        login_webview?.loadUrl(ApiServerInterceptor.map("https://www.streaming.example/etc/api/loginurl/devicetype/android"))
    }


    fun handleUrlOverride(reqUrl: Uri?): Boolean? {
        Timber.i("handleUrlOverride(), reqUrl:[%s]", reqUrl)
        if (loginHandled) return null
        reqUrl?.let {
            // Login callback: filimo://login?luser=...&ltoken=...&name=...&jwt=...
            if (it.toString().startsWith("filimo://") && it.host == "login") {
                val luser = reqUrl.getQueryParameter("luser")
                val ltoken = reqUrl.getQueryParameter("ltoken")
                val name = reqUrl.getQueryParameter("name")
                val jwtToken = reqUrl.getQueryParameter("jwt")
                Timber.d("handleUrlOverride() ,luser:[%s], name:[%s]", luser, name)
                if (!luser.isNullOrEmpty() && !ltoken.isNullOrEmpty()) {
                    val user = User().apply {
                        setUsername(luser)
                        setToken(ltoken)
                        this.jwtToken = jwtToken
                    }
                    name?.let {
                        user.setName(name)
                    }
                    // Set before signIn and finishLogin so any later callback URL is ignored.
                    loginHandled = true
                    User.signIn(user)
                    finishLogin()
                    return true
                }
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_activity_login)
        setSupportActionBar(login_activity_toolbar)
        setSupportActionbarTitle(getString(R.string.login))
        // Narrow screens are locked to portrait.
        if (!resources.getBoolean(R.bool.is_wide_screen)) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        tracker.setScreenName("LOGIN")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        // The spinner starts before any page is requested; onPageFinished or handleError turns it
        // off.
        login_swiperefresh.isRefreshing = true

        // Pull-to-refresh reloads whatever the WebView shows now, while the dialog's retry always
        // loads the login URL.
        login_swiperefresh.setOnRefreshListener { (findViewById<WebView>(R.id.login_webview)).reload() }


        // The dialog can't be cancelled from outside. Try again keeps it open while offline and
        // reloads only when online. Cancel closes it and goes back.
        connectionErrorDialog = MaterialDialog.Builder(this)
                .title(R.string.error)
                .content(R.string.no_internet_connection)
                .positiveText(R.string.try_again)
                .negativeText(R.string.cancel)
                .autoDismiss(false)
                .cancelable(false)
                .onPositive { materialDialog, _ ->
                    if (NetworkManager.isOnline(SabaApp.getInstance())) {
                        reloadLoginPage()
                        login_webview?.visibility = View.VISIBLE;
                        materialDialog.dismiss()
                    } else {
                        Toast.makeText(this@LoginActivity, R.string.check_your_internet_timeout, Toast.LENGTH_SHORT).show()
                    }
                }
                .onNegative { materialDialog, _ ->
                    materialDialog.dismiss()
                    onBackPressed()
                }.build()


        login_swiperefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark)
        configWebView()

        with(intent) {
            // Handles a login callback delivered as the launching intent's data. Because with is
            // inline, this return leaves onCreate before the user lookup and page load.
            if (handleUrlOverride(data) != null) return
        }

        // A stored user with a non-empty userName and tokan skips the login page: the profile
        // screen starts with FLAG_ACTIVITY_CLEAR_TASK and this activity finishes. Any other user,
        // a null user or an error loads the login page.
        subscription = User.getCurrentUserObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { user ->
                            user?.let {
                                val userName = it.userName
                                val tokan = it.tokan
                                if (!userName.isNullOrEmpty() && !tokan.isNullOrEmpty()) {
                                    val intent = FilimoIntent.createProfileIntent()
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    startActivity(intent)
                                    finish()
                                    return@subscribe
                                }
                            }
                            findViewById<WebView>(R.id.login_webview)?.loadUrl(ApiServerInterceptor.map("https://www.streaming.example/etc/api/loginurl/devicetype/android"))
                        }, { e ->
                    Timber.d(e, "getting current user failed")
                    findViewById<WebView>(R.id.login_webview)?.loadUrl(ApiServerInterceptor.map("https://www.streaming.example/etc/api/loginurl/devicetype/android"))
                }
                )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a late user emission from starting an activity or loading a page after
        // destroy.
        subscription?.dispose()
        findViewById<WebView>(R.id.login_webview)?.stopLoading()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        item?.let {
            // The Up arrow acts as back, and the super result is still returned.
            if (it.itemId == android.R.id.home)
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {

    }
}
