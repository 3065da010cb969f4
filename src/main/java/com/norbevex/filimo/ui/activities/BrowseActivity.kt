/*
 * Reads the title, page address and optional token from the intent's data link, shows the title in
 * the toolbar and the page in WebViewFragment, and finishes at once when the link has no page
 * address.
 */
package com.norbevex.filimo.ui.activities

import android.os.Bundle
import android.view.MenuItem
import com.norbevex.filimo.R
import com.norbevex.filimo.features.webview.WebViewFragment
import kotlinx.android.synthetic.main.activity_browse.*

/**
 * Opens a page of a `filimo://webView?thumb=<url>&text=<title>[&jwt=<token>]` link in
 * WebViewFragment; the page's payment result comes back to the caller as this activity's result.
 */
class BrowseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browse)
        val link = intent.data
        setSupportActionBar(browse_toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionbarTitle(link?.getQueryParameter("text") ?: "")
        val url = link?.getQueryParameter("thumb")
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        // On recreation the fragment manager restores the existing WebViewFragment, so a new one
        // is created only on first launch.
        if (savedInstanceState == null) {
            replaceFragment(WebViewFragment.newInstance(url, link?.getQueryParameter("jwt")))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow acts exactly like the Back key.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
