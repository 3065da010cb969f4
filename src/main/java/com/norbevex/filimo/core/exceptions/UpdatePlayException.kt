/*
 * Exception with an optional message and no extra state.
 */
package com.norbevex.filimo.core.exceptions

class UpdatePlayException(message: String?) : Exception(message)
