/*
 * Callbacks through which the presenter reports input checks, request progress and results.
 * onEditProfileStarted and onEditProfileFinished bracket both password and name requests, and the
 * name-edit callbacks receive the dialog that started the change.
 */
package com.norbevex.filimo.features.profile.edit

import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.garrinix.androidcore.mvp.views.BaseView

interface ProfileSettingsView : BaseView {

    fun onPasswordChangeSucceed(message: String)
    fun onPasswordChangeError(message: String)
    fun onPasswordChangeFailed(throwable: Throwable)
    fun onNewPasswordNotEntered()
    fun onCurrentPasswordNotEntered()
    fun onNewPasswordDoesntMatch()
    fun onEditProfileFinished()
    fun onEditProfileStarted()
    fun onEditProfileSuccess(dialog: MaterialDialog)
    fun onEditProfileFailed(message: String?, dialog: MaterialDialog)
    fun onPasswordChangeSuccess(msg: String)
    /**
     * Called with no argument when the login reply carries neither success nor a message.
     */
    fun onReLoginFailed(value: CharSequence? = null)
    fun onReLoginFailed(@StringRes valueResId: Int)

}
