/*
 * Callable that reads the current history row count from the use case's repository.
 */
package com.melvonex.app.domain

import java.util.concurrent.Callable

class HistoryCountCallable
internal constructor(private val item: GetUpdateOrInsertHistoryItem) : Callable<Int> {
    override fun call(): Int {
        return item.repository.historyDBItemsCount
    }
}
