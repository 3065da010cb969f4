/*
 * Lets a signed-in user change their password and display name, and sign out, reporting each
 * outcome to a weakly held ProfileSettingsView. A password change takes two requests: the
 * change-password call and then, on success, a fresh login with the new password, whose token is
 * stored through UserManager before success is reported. A name change sends one request, parses
 * the raw JSON body itself and updates the in-memory User on success. attachView must run first
 * for results to reach the view, and detachView drops the view and disposes every stored pending
 * request.
 */
package com.norbevex.filimo.features.profile.edit

import android.text.TextUtils
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.db.AppDatabase
import com.norbevex.filimo.domain.GetChangePasswordUsecase
import com.norbevex.filimo.domain.GetEditProfileUsecase
import com.norbevex.filimo.domain.GetLoginUsecase
import com.norbevex.filimo.domain.GetUserSignOut
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.models.entities.EditProfileResult
import com.google.firebase.messaging.FirebaseMessaging
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import dagger.Lazy
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber
import java.lang.ref.WeakReference
import javax.inject.Inject

class ProfileSettingsPresenter @Inject constructor(
        private val getChangePasswordUsecase: GetChangePasswordUsecase,
        private val getEditProfileUsecase: GetEditProfileUsecase,
        private val getUserSignOut: GetUserSignOut,
        private val getLoginUsecase: GetLoginUsecase) : BasePresenter {

    private var categoryListDisposable: Disposable? = null
    /**
     * Weak, so the presenter does not keep the view alive; every callback goes through get(), so
     * results that arrive after the view is gone or cleared are dropped.
     */
    private var settingsViewReference: WeakReference<ProfileSettingsView>? = null
    private var getChangePasswordDisposable: Disposable? = null
    private var getLoginDisposable: Disposable? = null
    private var getEditProfileDisposable: Disposable? = null
    @Inject
    lateinit var firebaseMessaging: Lazy<FirebaseMessaging>
    @Inject
    lateinit var mAppDatabase: AppDatabase

    /**
     * The cast throws ClassCastException for any BaseView that is not a ProfileSettingsView.
     */
    override fun attachView(view: BaseView) {
        settingsViewReference = WeakReference(view as ProfileSettingsView)
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown: ("", "",
     * "") reports onCurrentPasswordNotEntered, ("a", "", "") reports onNewPasswordNotEntered, and
     * ("a", "b", "c") reports onNewPasswordDoesntMatch. No request is sent unless all three checks
     * pass.
     */
    fun changePassword(oldPass: String, newPass: String, newPassRepeat: String) {


        if (TextUtils.isEmpty(oldPass)) {
            settingsViewReference?.get()?.onCurrentPasswordNotEntered()
            return
        }

        if (TextUtils.isEmpty(newPass)) {
            settingsViewReference?.get()?.onNewPasswordNotEntered()
            return
        }

        if (!TextUtils.equals(newPass, newPassRepeat)) {
            settingsViewReference?.get()?.onNewPasswordDoesntMatch()
            return
        }

        settingsViewReference?.get()?.onEditProfileStarted()

        val params = HashMap<String, String>()
        params["data[newpassword]"] = newPass
        params["data[oldpassword]"] = oldPass
        params["devicetype"] = "android"

        getChangePasswordDisposable = getChangePasswordUsecase.execute(params)
                .subscribe({ result ->
                    if (result.profileeditpasspost.isSuccess) {
                        // Re-login needs the stored user name; without one, no login follows and
                        // the server's message goes to onPasswordChangeError.
                        if (User.getCurrentUser()?.userName != null) {
                            relogin(User.getCurrentUser()!!.userName, newPass, result.profileeditpasspost.value)
                        } else {
                            settingsViewReference?.get()?.onPasswordChangeError(result.profileeditpasspost.value)
                            settingsViewReference?.get()?.onEditProfileFinished()

                        }

                    } else {
                        settingsViewReference?.get()?.onPasswordChangeError(result.profileeditpasspost.value)
                        settingsViewReference?.get()?.onEditProfileFinished()

                    }

                }, { throwable ->
                    throwable.printStackTrace()
                    settingsViewReference?.get()?.onEditProfileFinished()
                    settingsViewReference?.get()?.onPasswordChangeFailed(throwable)
                    Timber.i("userLogin error[%s] ", throwable.message)
                })
    }

    private fun relogin(username: String, password: String, msg: String) {
        // The local session is signed out before the login request, so if that login fails or
        // errors, no UserManager.login follows and the user stays signed out.
        signOutUser()
        getLoginDisposable = getLoginUsecase.execute(username, password)
                .subscribe({ result ->

                    if (result.login != null && result.login.isSuccess) {
                        // The session is saved only when both user name and token are non-empty,
                        // but onPasswordChangeSuccess is reported either way.
                        if (result.login.username?.isNotEmpty() == true && result.login.ltoken?.isNotEmpty() == true) {
                            UserManager.login(result.login.username!!, result.login.name, result.login.ltoken!!)
                        }
                        settingsViewReference?.get()?.onPasswordChangeSuccess(msg)
                    } else if (result.login != null && result.login.value != null && result.login.value?.isNotEmpty() == true) {
                        // A non-empty server message is passed on; otherwise the no-argument call
                        // below uses the null default.
                        settingsViewReference?.get()?.onReLoginFailed(result.login.value)
                    } else {
                        settingsViewReference?.get()?.onReLoginFailed()
                    }
                    // Runs after whichever branch ran, so progress ends in every case that reaches
                    // this callback.
                    settingsViewReference?.get()?.onEditProfileFinished()


                }, { throwable ->
                    Timber.e(throwable, "relogin()")
                    settingsViewReference?.get()?.onEditProfileFinished()

                    settingsViewReference?.get()?.onReLoginFailed(ErrorHandler.parseError(throwable))

                })
    }

    fun changeProfileInfo(newName: String, dialog: MaterialDialog) {
        settingsViewReference?.get()?.onEditProfileStarted()

        getEditProfileDisposable =
                getEditProfileUsecase.execute(mapOf("data[name]" to newName, "devicetype" to "android"))
                        .flatMap { resultResponse ->

                            val stringResult = resultResponse.body()?.string()

                            var result: EditProfileResult.Result? = null
                            if (stringResult != null) {


                                // optJSONObject yields null when the key is missing, so such a
                                // body becomes Result(null, null). getString on the next line
                                // throws JSONException if "type" is absent, which ends in the
                                // error callback.
                                val profileEditPost = JSONObject(stringResult).optJSONObject("profileeditpost")

                                val type = profileEditPost?.getString("type")


                                // "value" is either an object holding a "name" entry or a plain string
                                val valueAsJson = profileEditPost?.optJSONObject("value")

                                // For {"value":{"name":"N"}} this yields "N". When "value" is a
                                // string such as "too short", optJSONObject returns null, so value
                                // is null and the fallback below reads "too short" directly.
                                var value = valueAsJson?.optString("name")

                                if (value == null || valueAsJson === null || !valueAsJson.has("name"))
                                    value = profileEditPost?.optString("value")

                                result = EditProfileResult.Result(type, value)
                            }
                            Single.just(EditProfileResult(result))
                        }
                        .doAfterTerminate {
                            // Runs whether the request succeeds or errors, so the progress state
                            // always ends.
                            settingsViewReference?.get()?.onEditProfileFinished()
                        }
                        .toMainThread().subscribe({ result ->

                            if (result.isSuccess) {
                                // Only the current User object's name changes, and only on
                                // success.
                                User.getCurrentUser()?.name = newName
                                settingsViewReference?.get()?.onEditProfileSuccess(dialog)
                            } else {
                                settingsViewReference?.get()?.onEditProfileFailed(result.profileeditpost?.value, dialog)
                            }

                        }, { throwable ->
                            Timber.e(throwable, "while changeProfileInfo")
                            settingsViewReference?.get()?.onEditProfileFailed(com.norbevex.filimo.utils.ErrorHandler.parseError(throwable), dialog)
                        })
    }

    override fun detachView() {
        // Clearing empties the reference, so requests that still complete find no view to call.
        settingsViewReference?.clear()
        categoryListDisposable?.dispose()
        getChangePasswordDisposable?.dispose()
        getLoginDisposable?.dispose()
        getEditProfileDisposable?.dispose()
    }

    fun signOutUser() {
        UserManager.signOut()
    }

    fun logoutUser(onSignedOut: () -> Unit) {
        // The disposable is not kept, so detachView never cancels this call. The request carries
        // the user's credentials; the local sign-out, then onSignedOut, follow once it has been
        // answered.
        getUserSignOut.execute().doFinally { signOutUser(); onSignedOut() }.subscribe({
            Timber.d("user signed out")
        }, {
            Timber.e(it, "while signOut")
        })
        // Runs as soon as the sign-out request is subscribed, without waiting for its answer, so
        // search history is deleted whether or not the server call succeeds.
        mAppDatabase.searchHistoryDao().deleteSearchHistoryItems()
    }

    override fun onDataLoad(isRefresh: Boolean) {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onPause() {
    }

}
