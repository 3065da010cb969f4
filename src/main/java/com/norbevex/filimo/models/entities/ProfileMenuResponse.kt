/*
 * Gson-mapped menu payload: optional data wraps an optional menu holding two nullable profile menu
 * item lists.
 */
package com.norbevex.filimo.models.entities

import com.norbevex.filimo.features.profile.ProfileItem
import com.google.gson.annotations.SerializedName

data class ProfileMenuResponse(val data: ProfileMenuData?) {

    data class ProfileMenuData(val menu: ProfileMenu?)

    /**
     * Each list is bound to its snake_case JSON key.
     */
    data class ProfileMenu(
        @SerializedName("main_menu") val mainMenu: List<ProfileItem.ProfileMenuItem>?,
        @SerializedName("profile_menu") val profileMenu: List<ProfileItem.ProfileMenuItem>?
    )
}
