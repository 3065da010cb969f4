/*
 * Wraps one nullable PaymentInfo under the paymentinfo field, which may be absent.
 */
package com.norbevex.filimo.commons

data class PaymentInfoResult(val paymentinfo : PaymentInfo?)
