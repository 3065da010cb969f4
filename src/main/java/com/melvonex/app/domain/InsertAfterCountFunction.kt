/*
 * Second step of the insert path: receives the history row count and defers an
 * InsertHistoryCallable with that count, so pruning and insertion run only when subscribed.
 */
package com.melvonex.app.domain

import io.reactivex.Single
import io.reactivex.functions.Function

import java.util.Date

class InsertAfterCountFunction
internal constructor(
    private val item: GetUpdateOrInsertHistoryItem,
    private val params: Array<out Any>,
    private val date: Date
) :
    Function<Int, Single<Long>> {
    override fun apply(it: Int): Single<Long> {
        return Single.fromCallable(
            InsertHistoryCallable(
                item,
                params,
                date,
                it
            )
        )
    }
}
