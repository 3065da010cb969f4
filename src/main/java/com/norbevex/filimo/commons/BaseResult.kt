/*
 * Pairs a result type with a value; the two flags compare the type to fixed strings, so a null
 * type sets neither.
 */
package com.norbevex.filimo.commons

data class BaseResult(var type: String?, var value: String?) {
    val isError: Boolean
        get() = ERROR == type

    val isSuccess: Boolean
        get() = SUCCESS == type

    companion object {

        val ERROR = "error"
        val SUCCESS = "success"
    }
}
