/*
 * Contract for a response whose type string decides success or error; a null type, or any other
 * value, is neither.
 */
package com.garrinix.androidcore.commons

interface BaseResponse {

    var type: String?
    var value: String?
    var ui: NextPage?

    val isSuccess: Boolean
        get() = SUCCESS == type

    val isError: Boolean
        get() = ERROR == type

    companion object {
        val ERROR = "error"
        val SUCCESS = "success"
    }
}
