/*
 * Wraps the server's profile-edit result as a type and value pair.
 */
package com.norbevex.filimo.models.entities

data class EditProfileResult(val profileeditpost: Result?) {
    data class Result(val type: String?, val value: String?)

    /**
     * True only when type is "success"; a null result gives false.
     */
    val isSuccess: Boolean
        get() = profileeditpost?.type == "success"
}
