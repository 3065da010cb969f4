/*
 * Presenter whose only real work is loadProfileAccount; its lifecycle and view hooks do nothing.
 */
package com.norbevex.filimo.features.auth

import com.norbevex.filimo.domain.GetProfileAccountResponse
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView

import javax.inject.Inject

class LoginPresenter @Inject

constructor
(private val getProfileAccountResponse: GetProfileAccountResponse) : BasePresenter {
    // Runs the profile-account request, sends the response to ProfileLoginConsumer and any error
    // to ProfileErrorConsumer, both shared single instances.
    fun loadProfileAccount() {
        getProfileAccountResponse.execute().subscribe(ProfileLoginConsumer.instance, ProfileErrorConsumer.instance)
    }

    override fun attachView(view: BaseView) {
    }

    override fun detachView() {
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {
    }

    override fun onPause() {
    }

    override fun onStop() {
    }

    override fun onDataLoad(isRefresh: Boolean) {
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

}
