/*
 * Shared error consumer that logs download-list load failures without notifying any view.
 */
package com.norbevex.filimo.mvp.presenters

import io.reactivex.functions.Consumer
import timber.log.Timber

object LoadErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        Timber.e(throwable, "loadFilesFromDB() failed")
    }

}
