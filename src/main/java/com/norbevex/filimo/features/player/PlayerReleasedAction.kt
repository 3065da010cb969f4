/*
 * RxJava completion callback that only writes a debug log line.
 */
package com.norbevex.filimo.features.player

import io.reactivex.functions.Action
import timber.log.Timber

object PlayerReleasedAction : Action {
    override fun run() {
        Timber.d("onCompleted()")
    }
}
