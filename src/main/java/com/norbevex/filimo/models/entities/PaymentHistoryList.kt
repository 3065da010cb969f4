/*
 * Holds one page of payment history items with its pagination info.
 */
package com.norbevex.filimo.models.entities

import com.garrinix.androidcore.models.entities.ApiPagination

data class PaymentHistoryList(
    val paymentlist: ArrayList<PaymentHistoryItem>?,
    val ui: ApiPagination?
)
