/*
 * Exception that takes an optional message and also exposes it as msg.
 */
package com.norbevex.filimo.core.exceptions

class InvalidCredentialsException(val msg: String?) : Exception(msg)
