/*
 * Declares a single back-press callback that returns a Boolean to whoever calls it.
 */
package com.norbevex.filimo.utils

interface BackPressHandler {
    fun onBackPressed(): Boolean
}
