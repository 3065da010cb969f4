package com.garrinix.androidcore.commons

import android.os.Build

fun isL(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

fun isM(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

fun isN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

fun isO(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isP(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

/**
 * Runs [block] on Lollipop and later.
 */
inline fun isL(block: () -> Unit) {
    if (isL()) block()
}

/**
 * Runs [block] on Oreo and later.
 */
inline fun isO(block: () -> Unit) {
    if (isO()) block()
}
