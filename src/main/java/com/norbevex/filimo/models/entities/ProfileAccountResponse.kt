package com.norbevex.filimo.models.entities

import com.norbevex.filimo.core.models.NeedsAuthentication
import com.norbevex.filimo.features.profile.ProfileItem

/**
 * login is present only when the session was refused; profileaccount then is null.
 */
data class ProfileAccountResponse(
    val profileaccount: ProfileItem.Profile?,
    override val login: ApiError?
) : NeedsAuthentication
