/*
 * Error fallback for the history lookup: every Throwable, whatever its cause, is replaced by a
 * not-found SearchHistoryModel, so downstream steps receive a record instead of an error.
 */
package com.melvonex.app.domain

import com.melvonex.app.db.download.SearchHistoryModel

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class NotFoundOnErrorFunction : Function<Throwable, SingleSource<out SearchHistoryModel>> {
    override fun apply(it: Throwable): Single<SearchHistoryModel> {
        return Single.just(SearchHistoryModel.newNotFoundRecord())
    }

    companion object {
        val instance = NotFoundOnErrorFunction()
    }

}
