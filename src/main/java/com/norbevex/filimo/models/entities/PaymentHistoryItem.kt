package com.norbevex.filimo.models.entities

import java.util.Date

/**
 * pay_date is read with the app's Gson date format, "yyyy-MM-dd HH:mm:ss".
 */
data class PaymentHistoryItem(
    val title: String?,
    val fee: Long,
    val currency: String?,
    val pay_date: Date?
)
