/*
 * Declares what a vitrine screen must offer beyond BaseView: binding crew bios, appending or
 * refreshing list items, holding a VitrineResponseViewModel, managing loading and update rows,
 * showing a login error and setting the page title.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.features.vitrine.rows.VitrineResponseViewModel
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.mvp.views.BaseView

import java.io.IOException

interface VitrineView : BaseView {

    @Throws(IOException::class)
    fun bindCrewBio(crewBio: FilimoDataItem.CrewBio)

    fun updateUserAccount()

    fun appendVitrineItems(isRefresh: Boolean, newData: ArrayList<ViewModel>)

    fun updateVitrineResponseViewModel(vitrineResponse: VitrineResponse)
    fun getViewModel(): VitrineResponseViewModel?
    fun removeLoadingItem()
    fun clearViewModel()
    fun clearListData()
    fun showLogInErrorView()
    fun addUpdateRow(updateListRow: UpdateListRow)
    fun setPageTitle(title: String?)
    fun removeUpdateRow()
}
