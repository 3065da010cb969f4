/*
 * Holds a type tag and value; isError and isSuccess compare the tag against companion constants.
 */
package com.melvonex.app.commons

data class BaseResult(var type: String?, var value: String?) {

    fun isError(): Boolean {
        return ERROR == type
    }

    fun isSuccess(): Boolean {
        return SUCCESS == type
    }

    companion object {
        val ERROR = "error"
        val SUCCESS = "success"
    }
}
