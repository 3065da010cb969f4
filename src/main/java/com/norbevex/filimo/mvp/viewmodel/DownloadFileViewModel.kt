/*
 * Gives the base view model a mutable live data of download file models as its type argument, so
 * the held list can be observed.
 */
package com.norbevex.filimo.mvp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.models.entities.BaseViewModel

class DownloadFileViewModel : BaseViewModel<MutableLiveData<List<DownloadFileModel>>>()
