/*
 * Wish list contract: binds a nullable movie list with a refresh flag, and stores a
 * WishListResponse in its view model. It can also show a login error view and clear the list data
 * or the view model separately.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.WishListResponse
import com.norbevex.filimo.mvp.viewmodel.WishListViewModel
import com.garrinix.androidcore.mvp.views.BaseView

interface WishListView : BaseView {
    val viewModel: WishListViewModel?

    fun bindWishList(list: ArrayList<FilimoDataItem.Movie>?, isRefresh: Boolean)
    fun showLogInErrorView()
    fun updateWishListViewModel(wishList: WishListResponse)
    fun clearListData()
    fun clearViewModel()
}
