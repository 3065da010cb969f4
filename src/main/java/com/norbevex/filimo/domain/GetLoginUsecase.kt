/*
 * Logs a user in: the password is hashed on a Single, and once that emits, the username and hash
 * are sent to the repository login call.
 */
package com.norbevex.filimo.domain

import com.norbevex.filimo.models.entities.LoginResult
import com.norbevex.filimo.models.repository.Repository
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.domain.Usecase
import com.garrinix.util.SecurityUtils
import io.reactivex.Single
import javax.inject.Inject

class GetLoginUsecase @Inject constructor(private val mRepository: Repository) :
    Usecase<LoginResult> {

    // The password is sent as SHA1 of its MD5 hash
    private fun getHashedPasswordObservable(password: String): Single<String> {
        // Hashing runs only on subscription; doOnError prints a failure before it propagates.
        return Single.fromCallable { SecurityUtils.SHA1(SecurityUtils.md5(password)) }
            .doOnError { it.printStackTrace() }.networkCall().toMainThread()
    }

    override fun execute(vararg params: Any?): Single<LoginResult> {
        // These casts run before any Single is built, so missing or non-String params throw
        // directly from execute rather than through onError.
        val username = params[0] as String
        val password = params[1] as String

        return getHashedPasswordObservable(password).flatMap {
            mRepository.loginUser(
                username, it
            ).networkCall().toMainThread()
        }
    }
}
