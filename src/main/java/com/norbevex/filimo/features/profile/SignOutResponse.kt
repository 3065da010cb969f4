/*
 * A sign-out reply whose data holds a single type string.
 */
package com.norbevex.filimo.features.profile

data class SignOutResponse(val data: SignOutData) {
    data class SignOutData(val type: String)
}
