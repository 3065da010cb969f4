/*
 * Contract for a paged tag list. The view exposes a ListResponseViewModel and receives either a
 * whole response or further movie pages. It also gets signals for a refresh, for the end of
 * paging, and for an empty result.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.mvp.viewmodel.ListResponseViewModel
import com.garrinix.androidcore.mvp.views.BaseView

interface TagListView : BaseView {
    val viewModel: ListResponseViewModel?

    fun onViewRefreshed()
    fun bindTagList(tagItemList: ArrayList<FilimoDataItem.Movie>, isRefresh: Boolean)
    fun onAllVerticalPagesLoaded()
    fun updateMoreListResponseViewModel(movies: ArrayList<FilimoDataItem.Movie>)
    fun updateListResponseViewModel(response: ListResponse?)
    fun showEmptyList()
}
