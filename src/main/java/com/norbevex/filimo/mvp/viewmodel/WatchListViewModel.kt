/*
 * Specializes the shared base view model for the watch list response type.
 */
package com.norbevex.filimo.mvp.viewmodel

import com.norbevex.filimo.models.entities.BaseViewModel
import com.norbevex.filimo.models.entities.WatchListResponse

class WatchListViewModel : BaseViewModel<WatchListResponse>()
