/*
 * Keeps the signed-in user's identity in Kotpref-backed preferences, so the values outlive the
 * process. login writes them and tags Crashlytics with the username, signOut blanks them after
 * logging out of WebEngage, isUserLoggedIn checks them, and getLoggedInUser copies them into one
 * cached User.
 */
package com.norbevex.filimo.features.auth

import com.chibatching.kotpref.KotprefModel
import com.crashlytics.android.Crashlytics
import com.webengage.sdk.android.WebEngage
import timber.log.Timber

object UserManager : KotprefModel() {
    var _loggedInUser: User? = null

    /**
     * Before anything is stored, username and token fall back to the legacy user's values, or to
     * "" when there is no legacy user.
     */
    var username by nullableStringPref(default = User.getCurrentUserLegacy()?.userNameLegacy ?: "")
    var name by stringPref()
    var token by nullableStringPref(default = User.getCurrentUserLegacy()?.tokenLegacy ?: "")
    var email by stringPref()
    var jwtToken by nullableStringPref()
    var phoneNumber by stringPref()
    var profileImage by stringPref()
    var lastSeenTooltipType by stringPref()
    var uuid by stringPref()

    fun getLoggedInUser(): User {
        // The User is built from the stored values on the first call and reused after that; login
        // and signOut write only the preferences, not this cached object.
        _loggedInUser ?: run {
            _loggedInUser = User().apply {
                username = this@UserManager.username
                name = this@UserManager.name
                token = this@UserManager.token
                email = this@UserManager.email
                phoneNumber = this@UserManager.phoneNumber
                jwtToken = this@UserManager.jwtToken

            }
        }

        return _loggedInUser as User
    }

    fun isUserLoggedIn(): Boolean {
        // Either credential form counts: a non-empty username plus token, or a non-empty jwtToken
        // alone. After signOut all are "", so this returns false.
        return (username?.isNotEmpty() == true && token?.isNotEmpty() == true) || (jwtToken?.isNotEmpty() == true)
    }


    fun login(username: String, name: String?, token: String, email: String? = null, phoneNumber: String? = null, jwtToken: String? = null) {
        Timber.d("login(), username:[%s], name:[%s], email:[%s], phoneNumber:[%s]", username, name, email, phoneNumber)
        UserManager.username = username
        // A null optional argument keeps the previously stored value, while username and token are
        // always overwritten.
        name?.run { UserManager.name = name }
        jwtToken?.run { UserManager.jwtToken = jwtToken }
        UserManager.token = token
        email?.run { this@UserManager.email = email }
        phoneNumber?.run { this@UserManager.phoneNumber = phoneNumber }

        Crashlytics.setUserIdentifier(username)

    }


    fun signOut() {
        // A WebEngage failure is logged and swallowed, so the local fields below are still
        // cleared.
        try {
            WebEngage.get().user().logout()
        } catch (exp: Exception) {
            Timber.e(exp, "While WebEngage.get().user().logout()")
        }
        Timber.d("signOut()[%s]", username)
        username = ""
        name = ""
        token = ""
        email = ""
        phoneNumber = ""
        profileImage = ""
        lastSeenTooltipType = ""
        jwtToken = ""


    }

}
