/*
 * Keeps a weak reference to the attached MainView and leaves every lifecycle callback empty;
 * attachView throws ClassCastException when the view is not a MainView.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.mvp.views.MainView
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView

import java.lang.ref.WeakReference

import javax.inject.Inject

class MainPresenter @Inject constructor() : BasePresenter {

    var mViewReference: WeakReference<MainView>? = null

    override fun onDataLoad(isRefresh: Boolean) {
    }


    override fun onPause() {
    }

    override fun attachView(view: BaseView) {

        mViewReference = WeakReference(view as MainView)
    }

    override fun onStop() {
    }

    override fun onStart() {
    }

    override fun detachView() {
    }


}
