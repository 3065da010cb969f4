/*
 * Shares one selected User through LiveData. select writes it, and observers of the read-only
 * selected property see each change.
 */
package com.norbevex.filimo.features.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.norbevex.filimo.features.auth.User

class UserManagerViewModel : ViewModel() {
    private val user = MutableLiveData<User>()

    val selected: LiveData<User>
        get() = user

    /**
     * This assigns value directly, so callers have to be on the main thread.
     */
    fun select(userManager: User) {
        user.value = userManager
    }
}
