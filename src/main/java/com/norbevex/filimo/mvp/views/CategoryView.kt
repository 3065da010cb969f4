/*
 * Contract for a category screen, which receives category list responses along with a refresh flag
 * and exposes its category list view model for updates.
 */
package com.norbevex.filimo.mvp.views

import com.norbevex.filimo.models.entities.CategoryListResponse
import com.norbevex.filimo.mvp.viewmodel.CategoryListViewModel
import com.garrinix.androidcore.mvp.views.BaseView

interface CategoryView : BaseView {
	fun bindCategoryList(categoryListResponse: CategoryListResponse, isRefresh: Boolean)
	fun updateCategoryListViewModel(categoryListResponse: CategoryListResponse)
	fun updateUserAccount()
	/**
	 * Returns null when no view model is available, so every caller must check the result.
	 */
	fun getViewModel(): CategoryListViewModel?
}
