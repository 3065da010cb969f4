/*
 * Extension that replaces a view's click listener with a debounced one that forwards clicks to the
 * lambda; crossinline lets the lambda run inside the object.
 */
@file:JvmName("DebouncedOnClickListenerKt")

package com.garrinix.androidcore.commons

import android.view.View

@Suppress("unused")
inline fun View.onDebouncedClick(
    delayBetweenClicks: Long = 1000,
    crossinline click: (View) -> Unit
) =
    setOnClickListener(object : DebouncedOnClickListener(delayBetweenClicks) {
        override fun onDebouncedClick(v: View) {
            click(v)
        }
    })
