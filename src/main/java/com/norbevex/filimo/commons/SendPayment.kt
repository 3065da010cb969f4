/*
 * Holds a payment result as a pair of type and value strings.
 */
package com.norbevex.filimo.commons

data class SendPayment(val type: String, val value: String)
