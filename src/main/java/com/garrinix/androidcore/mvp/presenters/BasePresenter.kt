package com.garrinix.androidcore.mvp.presenters

import com.garrinix.androidcore.mvp.views.BaseView

/**
 * Presenter side of a screen. The first load starts in [onCreate] and a refresh reloads through
 * [onRefreshData]; both end in [onDataLoad].
 */
interface BasePresenter {

    fun attachView(view: BaseView)

    fun detachView()

    fun onCreate() {
        onDataLoad(false)
    }

    fun onStart()

    fun onPause()

    fun onStop()

    fun onDataLoad(isRefresh: Boolean)

    fun onRefreshData() {
        onDataLoad(true)
    }
}
