/*
 * Declares one view callback, loginSucceeded, for a completed login.
 */
package com.norbevex.filimo.features.auth

import com.garrinix.androidcore.mvp.views.BaseView

interface LoginView : BaseView {
    fun loginSucceeded()
}
