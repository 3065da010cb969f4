package com.norbevex.filimo.models.entities

import com.norbevex.filimo.commons.ServerCodes

/**
 * The login block the server adds to a response when the session it was sent with is not
 * accepted: type "error" and a message in value.
 */
data class ApiError(
    val type: String?,
    val value: String?
) {
    val isInvalidCredentials: Boolean
        get() = ServerCodes.ERROR == type

    fun hasValue(): Boolean = !value.isNullOrEmpty()
}
