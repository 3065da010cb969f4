/*
 * Thin View helpers for visibility, inflating into a parent, width, text color and hiding the
 * keyboard.
 */
package com.garrinix.androidcore.commons

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

/**
 * Passing this as the parent lets the layout's params be built for it; by default the view is
 * returned unattached.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

fun View.updateWidth(width: Int) {
    // Reassigning layoutParams, rather than only mutating them, makes the view request a new
    // layout.
    layoutParams = layoutParams.also { it.width = width }
}

/**
 * Same as the TextView member; callers import it under another name to reach it.
 */
fun TextView.setTextColor(@ColorInt color: Int) {
    setTextColor(color)
}

fun View.hideSoftKeyboard(activity: Activity) {
    (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}
