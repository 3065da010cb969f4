/*
 * RxJava mapper widening an Int to Long; callers share the single companion instance.
 */
package com.melvonex.app.domain

import io.reactivex.functions.Function

class CountToLongFunction : Function<Int, Long> {
    override fun apply(it: Int): Long {
        return it.toLong()
    }

    companion object {
        val instance = CountToLongFunction()
    }
}
