/*
 * Specializes the shared base view model for the wish list response type.
 */
package com.norbevex.filimo.mvp.viewmodel

import com.norbevex.filimo.models.entities.BaseViewModel
import com.norbevex.filimo.models.entities.WishListResponse

class WishListViewModel : BaseViewModel<WishListResponse>()
