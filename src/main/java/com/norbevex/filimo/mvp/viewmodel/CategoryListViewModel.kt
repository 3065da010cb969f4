/*
 * Specializes the shared base view model for the category list response type.
 */
package com.norbevex.filimo.mvp.viewmodel

import com.norbevex.filimo.models.entities.BaseViewModel
import com.norbevex.filimo.models.entities.CategoryListResponse

class CategoryListViewModel : BaseViewModel<CategoryListResponse>()
