/*
 * Drives a paged watch list screen, holding the attached view weakly and pushing load states,
 * bound pages and errors to it. Each load checks sign-in first. It then either rebinds data
 * retained in the view's model, or disposes any earlier request and subscribes to the use case for
 * the first or next page. nextPage carries the paging cursor between calls, and wasSignedIn
 * records the last seen sign-in state so that onStart and onFragmentCameToForeground can detect a
 * change.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetWatchListUsecase
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.mvp.views.WatchListView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class WatchListPresenter @Inject constructor(
        private val watchListUsecase: GetWatchListUsecase
) : BasePresenter {


    /**
     * A WeakReference does not keep the view alive, so every view call goes through get() and is
     * skipped once the view is collected or cleared.
     */
    private var viewReference: WeakReference<WatchListView?>? = null
    private var disposable: Disposable? = null
    private var nextPage: ApiPagination? = null
    private var wasSignedIn = User.IsSignedIn()


    override fun attachView(view: BaseView) {
        // Throws ClassCastException if the view is not a WatchListView.
        viewReference = WeakReference<WatchListView?>(view as WatchListView)
    }

    override fun detachView() {
        viewReference?.clear()
        viewReference?.get()?.clearViewModel()
        disposable?.dispose()
    }

    private fun loadWatchList(isRefresh: Boolean, isLoadMore: Boolean) {

        if (!User.IsSignedIn()) {

            viewReference?.get()?.showLogInErrorView()
            viewReference?.get()?.onLoadFinished()
            return
        }


        // Rebind the retained model instead of fetching it again
        if (viewReference?.get()?.viewModel?.hasData() == true && isRefresh.not() && isLoadMore.not()) {
            viewReference?.get()?.bindWatchList(viewReference?.get()?.viewModel?.retainableModel?.movielistbywatch, isRefresh)
            viewReference?.get()?.onLoadFinished()
            // Restores the cursor from the retained model so that a later loadMore continues from
            // there; otherwise it tells the view that paging is complete.
            if (viewReference?.get()?.viewModel?.retainableModel?.hasNextPage() == true)
                nextPage = viewReference?.get()?.viewModel?.retainableModel?.ui
            else {
                viewReference?.get()?.onAllPagesLoaded()
            }
            return
        }

        viewReference?.get()?.onLoadStarted()


        // Disposing the previous subscription first means only the latest request can update the
        // view.
        disposable?.dispose()
        // The choice depends only on nextPage and isRefresh. For example, when nextPage has a next
        // page and isRefresh is false, even onDataLoad(false) fetches pagingForward, while a
        // refresh always calls execute. The !! throws if pagingForward is null while hasNextPage
        // is true.
        disposable = (if (nextPage != null && nextPage?.hasNextPage() == true && !isRefresh) {
            watchListUsecase.loadMore(nextPage?.pagingForward!!)
        } else {
            watchListUsecase.execute()
        }
                ).doAfterTerminate { viewReference?.get()?.onLoadFinished() }
                .subscribe({ watchList ->
                    if (isRefresh) {
                        // On refresh, the paging state and retained model are reset before the
                        // fresh first page is bound.
                        viewReference?.get()?.onAllPagesReset()
                        viewReference?.get()?.clearViewModel()
                    }



                    viewReference?.get()?.bindWatchList(watchList.movielistbywatch, isRefresh)
                    watchList?.let { viewReference?.get()?.updateWatchListViewModel(it) }
                    if (watchList.hasNextPage()) {
                        nextPage = watchList.ui
                    } else {
                        viewReference?.get()?.onAllPagesLoaded()
                    }
                    viewReference?.get()?.onLoadFinished()
                }, { error ->

                    viewReference?.get()?.onLoadFinished()
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(error))
                })
    }

    fun loadMore() {
        loadWatchList(false, true)
    }

    fun onFragmentCameToForeground(tabChanged: Boolean) {
        // wasSignedIn is not updated here, so a sign-in change keeps triggering a refresh until
        // onStart records it.
        if (tabChanged || User.IsSignedIn() != wasSignedIn) {
            onRefreshData()
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }


    override fun onDataLoad(isRefresh: Boolean) {
        loadWatchList(isRefresh, false)
    }

    override fun onStart() {
        // On a sign-in change, signing out wipes the model and list, and signing in reloads from
        // the first page.
        if (User.IsSignedIn() != wasSignedIn) {
            if (!User.IsSignedIn()) {
                viewReference?.get()?.clearViewModel()
                viewReference?.get()?.clearListData()
                viewReference?.get()?.showLogInErrorView()
            }else{

                onDataLoad(true)
            }
            wasSignedIn = User.IsSignedIn()
        }
    }
}
