/*
 * Submits profile edits: the edit-profile form is fetched with the current user's credentials,
 * then params[0] is posted to that form's action with its form id.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class GetEditProfileUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<Response<ResponseBody>> {

    /**
     * The raw Response is returned, and only networkCall is applied; there is no toMainThread step
     * here.
     */
    override fun execute(vararg params: Any?): Single<Response<ResponseBody>> {
        return User.getCurrentUserSingle().flatMap {
            mRepository.getEditProfileForm(it.userName ?: "", it.tokan ?: "").flatMap {
                mRepository.editProfile(it.formAction, params[0] as Map<String, String>, it.formId)
            }
        }.networkCall()
    }
}
