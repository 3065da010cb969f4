/*
 * Downloads a subtitle file as a raw Retrofit response.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetSubtitleDownloadUsecase @Inject
constructor(val mRepository: Repository) : Usecase<Response<ResponseBody>> {

    var mSubtitleUrl: String = ""

    override fun execute(): Single<Response<ResponseBody>> {
        // Only subscribeOn is set, so the result is not moved to the main thread; set mSubtitleUrl
        // first.
        return mRepository.downloadSubtitle(mSubtitleUrl).subscribeOn(Schedulers.io())
    }
}
