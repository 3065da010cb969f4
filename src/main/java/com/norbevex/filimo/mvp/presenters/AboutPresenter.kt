/*
 * Loads the about text through GetAboutResponseUsecase and pushes it to an attached AboutView. A
 * view must be attached before onDataLoad for any callback to reach the UI. Load start, finish,
 * result and error are all reported through the weakly held view. detachView disposes the
 * subscription so a late result is dropped.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetAboutResponseUsecase
import com.norbevex.filimo.mvp.views.AboutView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class AboutPresenter @Inject constructor(private val aboutResponseUsecase: GetAboutResponseUsecase)
    : BasePresenter {

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; every callback tolerates
     * a cleared reference.
     */
    private var viewReference: WeakReference<AboutView>? = null
    var aboutInfoDisposable: Disposable? = null

    private fun loadAboutInfo(isRefresh: Boolean) {
        // Each call replaces the stored disposable, so only the latest subscription is disposed in
        // detachView.
        aboutInfoDisposable = aboutResponseUsecase.execute()
            .doOnSubscribe {
                viewReference?.get()?.onLoadStarted()
            }
            .doAfterTerminate {
                viewReference?.get()?.onLoadFinished()
            }
            .subscribe({ aboutResponse ->
                viewReference?.get()?.onLoadFinished()

                // A null about field is shown as an empty string.
                viewReference?.get()?.bindAboutInfo(aboutResponse.about ?: "")
            }, {
                viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(it))
            })
    }


    override fun onStart() {
        //Nothing
    }

    override fun onPause() {
        //Nothing
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as AboutView)
    }

    /**
     * Clearing the reference first makes any callback still in flight a no-op before the
     * subscription is cancelled.
     */
    override fun detachView() {
        viewReference?.clear()

        aboutInfoDisposable?.dispose()
    }

    override fun onCreate() {
        super.onCreate()

    }

    override fun onStop() {
        //Nothing
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadAboutInfo(isRefresh)
    }

}
