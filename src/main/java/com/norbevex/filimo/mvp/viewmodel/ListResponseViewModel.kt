/*
 * Specializes the shared base view model for the generic list response type.
 */
package com.norbevex.filimo.mvp.viewmodel

import com.norbevex.filimo.models.entities.BaseViewModel
import com.norbevex.filimo.models.entities.ListResponse

class ListResponseViewModel : BaseViewModel<ListResponse>()
