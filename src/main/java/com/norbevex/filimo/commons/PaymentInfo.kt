/*
 * Carries payment fields, most of them nullable; only pay_method and consumption are required.
 */
package com.norbevex.filimo.commons

data class PaymentInfo(
    val product_id: String?,
    val payment_result_url: String?,
    val type: String?,
    val pay_method: String,
    val consumption: Consumption,
    val value: String?
) {
    /**
     * True only when pay_method is exactly "subs"; the comparison is case-sensitive.
     */
    val isSubscribe: Boolean get() {
        return pay_method == "subs"
    }
}
