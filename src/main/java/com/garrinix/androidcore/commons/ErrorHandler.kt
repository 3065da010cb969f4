/*
 * Maps a failure to a string resource id. An unknown host maps to the no-internet message and
 * either timeout type to the timeout message. Anything else, including null or other exceptions,
 * maps to the generic server-retry message.
 */
package com.garrinix.androidcore.commons

import com.garrinix.androidcore.R
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import timber.log.Timber

object ErrorHandler {

    fun parseError(throwable: Throwable?): Int {
        Timber.d(throwable, "ErrorHandler.parseError()")
        return when {
            throwable is UnknownHostException -> R.string.not_connected_to_internet

            throwable is SocketTimeoutException || throwable is TimeoutException ->
                R.string.connection_timeout_exception
            else -> R.string.server_error_retry
        }
    }
}
