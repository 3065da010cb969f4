/*
 * MVP view contract adding a callback for a successful login.
 */
package com.melvonex.app.features.auth

import com.garrinix.androidcore.mvp.views.BaseView

interface LoginView : BaseView {
    fun loginSucceeded()
}
