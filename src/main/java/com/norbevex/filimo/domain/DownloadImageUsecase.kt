/*
 * Use case that downloads an image from a URL through the repository and returns the raw response
 * body, wrapped with the shared networkCall and toMainThread helpers.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody

class DownloadImageUsecase @Inject constructor(private val repository: Repository) : Usecase<ResponseBody> {
    override fun execute(vararg params: Any): Single<ResponseBody> {
        // params[0] must be the URL String; an empty params array or another type throws before
        // any Single is built.
        return repository.downloadImageFromUrl(params[0] as String).networkCall().toMainThread()
    }
}
