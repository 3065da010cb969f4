package com.norbevex.filimo.utils

import com.garrinix.app.SabaApp

/**
 * The text of the error message that androidcore's ErrorHandler picks for a throwable.
 */
object ErrorHandler {

    fun parseError(throwable: Throwable?): String =
        SabaApp.getInstance().getString(com.garrinix.androidcore.commons.ErrorHandler.parseError(throwable))
}
