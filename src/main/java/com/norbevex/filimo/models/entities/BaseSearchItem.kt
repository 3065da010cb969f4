/*
 * Declares one integer searchType that each implementing item must supply.
 */
package com.norbevex.filimo.models.entities

interface BaseSearchItem {
    val searchType: Int
}
