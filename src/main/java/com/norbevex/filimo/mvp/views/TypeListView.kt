/*
 * Contract for a sectioned list view that binds FilimoSectionData rows, adds or removes a loading
 * item, and appends further movies to its last row. Its ListResponseViewModel is updated either
 * with a full ListResponse or with additional movies.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.FilimoSectionData
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.mvp.viewmodel.ListResponseViewModel
import com.garrinix.androidcore.mvp.views.BaseView

interface TypeListView : BaseView {
    val viewModel: ListResponseViewModel?
    fun onViewRefreshed()
    fun showListEmptyView()
    fun bindLoadingItem()
    fun removeLoadingItem()
    fun bindDataList(dataItemsList: List<FilimoSectionData>, isRefresh: Boolean, isDataVerticalList: Boolean)
    fun bindToLastRow(movies: List<FilimoDataItem.Movie>)
    fun updateMoreListResponseViewModel(movies: ArrayList<FilimoDataItem.Movie>)
    fun updateListResponseViewModel(listResponse: ListResponse)
}
