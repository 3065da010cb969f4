/*
 * Login response; the nullable delegate carries a token and user fields alongside inherited
 * BaseResult state.
 */
package com.norbevex.filimo.models.entities

data class LoginResult(
        val login: LoginResultDelegate?
) {

    data class LoginResultDelegate(
            var ltoken: String?,
            var name: String?,
            var email: String?,
            var mobile_number: String?,
            var username: String?
    ) : BaseResult()
}
