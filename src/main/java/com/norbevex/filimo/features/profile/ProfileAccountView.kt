/*
 * Defines the calls the profile screen accepts to show main menu rows, setting rows, the account
 * status, or a login prompt.
 */
package com.norbevex.filimo.features.profile

import com.garrinix.androidcore.mvp.views.BaseView

interface ProfileAccountView : BaseView {
    fun bindProfileMainMenu(menuItemList: List<ProfileItem.ProfileMenuItem>, isRefresh: Boolean)
    fun bindProfileSettingMenu(menuItemList: List<ProfileItem.ProfileMenuItem>)
    fun bindProfileAccountStatus(profileAccount: ProfileItem.Profile)
    fun bindLoginAction()
}
