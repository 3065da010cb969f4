/*
 * Changes the current user's password in two chained requests: the change-password form is fetched
 * with the user's credentials, then params[0] is posted to that form's action with its form id.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.models.entities.ChangePassResult
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import io.reactivex.Single
import javax.inject.Inject

class GetChangePasswordUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<ChangePassResult> {

    override fun execute(vararg params: Any?): Single<ChangePassResult> {
        return User.getCurrentUserSingle().flatMap {
            mRepository.getChangePassForm(it.userName ?: "", it.tokan ?: "").flatMap {
                // The cast sits inside flatMap, so a wrong argument reaches subscribers as an
                // error rather than a throw from execute.
                mRepository.changePassword(it.formAction, params[0] as Map<String, String>, it.formId)
            }
        }.networkCall().toMainThread()
    }
}
