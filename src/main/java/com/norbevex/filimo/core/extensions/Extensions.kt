/*
 * Activity and String helpers that hide the soft keyboard and parse color strings without
 * throwing.
 */
package com.norbevex.filimo.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import timber.log.Timber

fun Activity.hideSoftKeyboard() {
    val focusedView = this.currentFocus
    // Nothing happens when no view has focus, because the window token comes from the focused
    // view.
    if (focusedView != null) {
        val inputMethodManager =
            applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}

/**
 * Returns null and logs the input instead of throwing, so "#FF0000" gives a color and "xyz" gives
 * null.
 */
fun String.toColor(): Int? = try {
    Color.parseColor(this)
} catch (e: Exception) {
    Timber.d("safeParse:[%s]", this)
    null
}
