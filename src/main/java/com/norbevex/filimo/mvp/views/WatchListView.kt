/*
 * Watch list contract: binds a nullable movie list with a refresh flag, and stores a
 * WatchListResponse in its view model. It can also show a login error view and clear the list data
 * or the view model separately.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.WatchListResponse
import com.norbevex.filimo.mvp.viewmodel.WatchListViewModel
import com.garrinix.androidcore.mvp.views.BaseView

interface WatchListView : BaseView {
    val viewModel: WatchListViewModel?

    fun bindWatchList(list: ArrayList<FilimoDataItem.Movie>?, isRefresh: Boolean)
    fun showLogInErrorView()
    fun updateWatchListViewModel(watchList: WatchListResponse)
    fun clearListData()
    fun clearViewModel()
}
