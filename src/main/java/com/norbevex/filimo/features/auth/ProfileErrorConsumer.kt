/*
 * Logs any error from the profile-account request through Timber, using one shared instance for
 * every subscription.
 */
package com.norbevex.filimo.features.auth

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ProfileErrorConsumer : Consumer<Throwable> {

    companion object {
        val instance = ProfileErrorConsumer()
    }
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Timber.e(e,"while loadProfileAccount()")
    }
}
