/*
 * Presenter for an EpisodeView, held only through a WeakReference. Loading data just tells the
 * view it has finished. The other lifecycle callbacks do nothing beyond the base behaviour.
 */
package com.norbevex.filimo.details.presenter

import com.norbevex.filimo.details.view.EpisodeView
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import java.lang.ref.WeakReference
import javax.inject.Inject

class EpisodePresenter @Inject constructor() : BasePresenter {

    private var viewRef: WeakReference<EpisodeView>? = null

    override fun attachView(view: BaseView) {
        // Casts to EpisodeView, so attaching any other BaseView throws ClassCastException.
        viewRef = WeakReference(view as EpisodeView)
    }

    override fun detachView() {
        viewRef?.clear()
    }

    override fun onDataLoad(isRefresh: Boolean) {
        // Does nothing once detachView has cleared the reference or the view has been garbage
        // collected.
        viewRef?.get()?.onLoadFinished()
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {}

    override fun onPause() {}

    override fun onStop() {}

    override fun onRefreshData() {
        super.onRefreshData()
    }
}
