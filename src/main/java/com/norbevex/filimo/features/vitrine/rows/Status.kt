/*
 * Two row states, LOADING and FAILED, with no success value.
 */
package com.norbevex.filimo.features.vitrine.rows

enum class Status{
    LOADING, FAILED
}
