package com.norbevex.filimo.models.entities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped holder of the latest app update, so the showcase can show it as a header row.
 */
class UpdateViewModel : ViewModel() {
    val updateLiveData: MutableLiveData<FilimoDataItem.FilimoUpdate> = MutableLiveData()
}
