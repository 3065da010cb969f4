/*
 * Checks a download link by sending mDownloadLink and headersMap to the repository and returns the
 * raw Retrofit Response, so the caller sees the HTTP status as well as the body.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.LinkCheckResponse
import com.norbevex.filimo.models.repository.Repository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class GetDownloadLinkValidationUsecase @Inject constructor(val mRepository: Repository) :
    Usecase<Response<LinkCheckResponse>> {

    /**
     * Set mDownloadLink and headersMap before calling execute, which reads them at that moment.
     */
    var mDownloadLink = ""
    var headersMap = hashMapOf<String, String>()

    override fun execute(): Single<Response<LinkCheckResponse>> {
        return mRepository.checkDownloadLinkValidation(mDownloadLink, headersMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
