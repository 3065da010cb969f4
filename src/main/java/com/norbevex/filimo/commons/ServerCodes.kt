/*
 * Holds a shared ERROR constant whose value is the string error.
 */
package com.norbevex.filimo.commons

object ServerCodes {
    val ERROR: String = "error"
}
