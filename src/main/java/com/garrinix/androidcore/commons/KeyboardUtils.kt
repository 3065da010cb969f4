/*
 * Opens and closes the soft keyboard through the system InputMethodManager.
 */
package com.garrinix.androidcore.commons

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The activity only supplies the service; the view's window token picks the window.
 */
fun hideSoftKeyboard(view: View, activity: Activity) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Focuses the view and opens the keyboard for it.
 */
fun showSoftKeyboard(view: View) {
    // Focus comes first, since the keyboard opens for the focused view.
    view.requestFocus()
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
