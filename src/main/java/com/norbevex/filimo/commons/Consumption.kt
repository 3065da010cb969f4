/*
 * Pairs a SKU string with a flag saying whether to consume it.
 */
package com.norbevex.filimo.commons

data class Consumption(val doConsume: Boolean, val sku: String)
