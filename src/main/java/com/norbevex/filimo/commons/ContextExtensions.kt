/*
 * Opens a URL in whatever app handles viewing it, doing nothing for a null URL.
 */
package com.norbevex.filimo.commons

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import timber.log.Timber

fun Context.safeUrlOpen(url: String?) {
    if (url == null) {
        return
    }
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "while safeUrlOpen[%s]", url)
    }
}
