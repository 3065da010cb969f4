/*
 * Deletes every file in a movie's subtitle folder and then emits true. listFiles returns null for
 * a missing folder, so the !! makes call() throw and the deferred Single fails instead.
 */
package com.norbevex.filimo.mvp.presenters

import com.garrinix.app.SabaApp
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.Callable

class DeleteSubtitleCallable(private val movieId: String) : Callable<Single<Boolean>> {

    @Throws(Exception::class)
    override fun call(): Single<Boolean> {
        val subtitleFolder = SabaApp.getInstance().getSubtitleFolder(movieId)
        Timber.i(
            "deleteSubtitle() gonna delete:[%s]",
            subtitleFolder
        )

        val files = subtitleFolder.listFiles()!!
        for (file in files) {
            file.delete()
        }

        return Single.just(true)
    }
}
