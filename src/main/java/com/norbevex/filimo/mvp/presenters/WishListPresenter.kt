/*
 * Drives a paged wish list screen: it checks sign-in, rebinds data retained in the view's model
 * when possible, and otherwise fetches the first or next page through the use case. Results go to
 * the view through a weak reference, so they are dropped once no view is attached. nextPage
 * carries the paging cursor between loads, and the previous subscription is disposed before each
 * new request so that only one is active. An empty or null first page or refresh page clears the
 * list and shows the empty view. wasSignedIn lets onStart react to a sign-in change by clearing
 * the screen or refreshing.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetWishListUsecase
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.mvp.views.WishListView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class WishListPresenter @Inject constructor(
        private val wishListUsecase: GetWishListUsecase
) : BasePresenter {

    /**
     * Every view call goes through get(), so it does nothing after the reference is cleared or the
     * view is collected.
     */
    private var viewReference: WeakReference<WishListView>? = null
    private var disposable: Disposable? = null
    private var nextPage: ApiPagination? = null
    private var wasSignedIn = User.IsSignedIn()

    override fun attachView(view: BaseView) {
        // A view that is not a WishListView throws ClassCastException here.
        viewReference = WeakReference<WishListView>(view as WishListView)
    }

    override fun detachView() {
        viewReference?.clear()
        viewReference?.get()?.clearViewModel()
        disposable?.dispose()
    }

    private fun loadWishList(isRefresh: Boolean, isLoadMore: Boolean) {

        if (!User.IsSignedIn()) {
            viewReference?.get()?.showLogInErrorView()
            viewReference?.get()?.onLoadFinished()
            return
        }


        // Rebind the retained model instead of fetching it again
        if (viewReference?.get()?.viewModel?.hasData() == true && !isRefresh && !isLoadMore) {
            viewReference?.get()?.bindWishList(viewReference?.get()?.viewModel?.retainableModel?.movielistbywish, isRefresh)
            viewReference?.get()?.onLoadFinished()
            // The cursor comes from the retained model, so loadMore resumes after the cached
            // pages; without a next page, the view is told that paging is complete.
            if (viewReference?.get()?.viewModel?.retainableModel?.hasNextPage() == true) {
                nextPage = viewReference?.get()?.viewModel?.retainableModel?.ui
            } else {
                viewReference?.get()?.onAllPagesLoaded()
            }
            return
        }

        viewReference?.get()?.onLoadStarted()

        disposable?.dispose()
        // A refresh always calls execute. Otherwise, a nextPage whose hasNextPage is true selects
        // loadMore, whatever isLoadMore is. The !! throws if pagingForward is null on such a page.
        disposable = (if (nextPage != null && nextPage?.hasNextPage() == true && !isRefresh) {
            wishListUsecase.loadMore(nextPage?.pagingForward!!)
        } else {
            wishListUsecase.execute()
        }
                ).doAfterTerminate { viewReference?.get()?.onLoadFinished() }
                .subscribe({ wishList ->

                    if (isRefresh) {
                        // Paging state and retained model are reset before the new first page is
                        // bound or shown as empty.
                        viewReference?.get()?.onAllPagesReset()
                        viewReference?.get()?.clearViewModel()
                    }

                    // A null or empty page, unless it is a load-more page, clears the list and shows
                    // the empty view instead of binding.
                    if (wishList.movielistbywish.isNullOrEmpty()) {
                        if (!isLoadMore) {
                            viewReference?.get()?.clearListData()
                            viewReference?.get()?.showListEmptyView()
                        }
                    } else {
                        viewReference?.get()?.bindWishList(wishList.movielistbywish, isRefresh)
                    }

                    // The retained model is updated only when the page carries a list, even an
                    // empty one, so a null list leaves the earlier model in place.
                    if (wishList != null && wishList.movielistbywish != null) {
                        viewReference?.get()?.updateWishListViewModel(wishList)
                    }

                    // When there is no next page, nextPage keeps its last value, and the view is
                    // told that all pages are loaded.
                    if (wishList.hasNextPage()) {
                        nextPage = wishList.ui
                    } else {
                        viewReference?.get()?.onAllPagesLoaded()
                    }
                }, { error ->
                    viewReference?.get()?.onLoadFinished()
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(error))
                })
    }

    fun loadMore() {
        loadWishList(false, true)
    }

    fun onFragmentCameToForeground(tabChanged: Boolean) {
        // A sign-in change keeps forcing a refresh here until onStart updates wasSignedIn.
        if (tabChanged || User.IsSignedIn() != wasSignedIn) {
            onRefreshData()
        }
    }

    override fun onPause() {
    }

    override fun onStop() {
    }


    override fun onDataLoad(isRefresh: Boolean) {
        loadWishList(isRefresh, false)
    }

    override fun onStart() {

        // Acts only when the sign-in state differs from the last recorded one. A sign-out clears
        // the model and list and shows the login view, and a sign-in refreshes from the first
        // page.
        if (User.IsSignedIn() != wasSignedIn) {
            if (!User.IsSignedIn()) {
                viewReference?.get()?.clearViewModel()
                viewReference?.get()?.clearListData()
                viewReference?.get()?.showLogInErrorView()
            } else {

                onDataLoad(true)
            }
            wasSignedIn = User.IsSignedIn()
        }
    }
}
