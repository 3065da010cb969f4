/*
 * Specializes the shared base view model for the older comment response type.
 */
package com.norbevex.filimo.mvp.viewmodel

import com.norbevex.filimo.models.entities.BaseViewModel
import com.norbevex.filimo.models.entities.OldCommentResponse

class CommentListViewModel : BaseViewModel<OldCommentResponse>()
