/*
 * Takes the profile-account response that follows a login and passes its profile id to WebEngage
 * user login.
 */
package com.norbevex.filimo.features.auth

import com.norbevex.filimo.models.entities.ProfileAccountResponse
import com.webengage.sdk.android.WebEngage

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class ProfileLoginConsumer : Consumer<ProfileAccountResponse> {

    companion object {
        val instance = ProfileLoginConsumer()
    }
    @Throws(Exception::class)
    override fun accept(response: ProfileAccountResponse) {
        // A response without profileaccount is ignored; otherwise the id is logged and then used
        // for the WebEngage login.
        response.profileaccount?.let {
            Timber.i("loadProfileAccount[%s]",it.profileInfo.id)
            WebEngage.get().user().login(it.profileInfo.id)
        }
    }
}
