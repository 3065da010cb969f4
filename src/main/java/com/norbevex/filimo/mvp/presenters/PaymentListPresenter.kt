/*
 * Loads a paged payment list into a weakly held PaymentView. loadPayments chooses either the first
 * page or the page after the stored cursor. It makes the view get onLoadStarted on subscribe and
 * onLoadFinished after the request ends, then binds the results and updates the paging state.
 * detachView clears the view and disposes the current request.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetPaymentListUsecase
import com.norbevex.filimo.mvp.views.PaymentView
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

class PaymentListPresenter @Inject constructor(private val paymentListUsecase: GetPaymentListUsecase) : BasePresenter {
    override fun onDataLoad(isRefresh: Boolean) {
        loadPayments(isRefresh)
    }

    private var viewReference: WeakReference<PaymentView>? = null

    private var nextPage: ApiPagination? = null

    var getPaymentListDisposable: Disposable? = null

    fun loadMore() {
        loadPayments(isLoadMore = true)
    }


    private fun loadPayments(isRefresh: Boolean = false, isLoadMore: Boolean = false) {

        // The next page is used only for a load-more that is not a refresh and whose cursor
        // reports more pages; otherwise page one is fetched, so loadMore with a null nextPage
        // reloads from the start.
        val preloadPaymentList = if (isLoadMore && nextPage?.hasNextPage() == true && !isRefresh) {
            // A null pagingForward throws here, before any subscription, so no view callback runs.
            paymentListUsecase.loadMore(nextPage!!.pagingForward ?: throw NullPointerException())
        } else {
            paymentListUsecase.execute()
        }

        getPaymentListDisposable = preloadPaymentList.doOnSubscribe { viewReference?.get()?.onLoadStarted() }
            .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
            .subscribe({ paymentList ->

                nextPage = paymentList.ui

                if (!paymentList.paymentlist.isNullOrEmpty()) {
                    viewReference?.get()?.bindPaymentList(paymentList.paymentlist, isRefresh)
                } else {
                    viewReference?.get()?.showListEmptyView()
                }

                // Here the reset is sent after the list is bound.
                if (isRefresh) {
                    viewReference?.get()?.onAllPagesReset()
                }

                // Paging ends when the response carries no ui or its pagingForward is null or
                // empty.
                if (nextPage == null || nextPage?.pagingForward.isNullOrEmpty()) {
                    viewReference?.get()?.onAllPagesLoaded()
                }

                viewReference?.get()?.onLoadFinished()

            }, { e ->
                viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(e))
                Timber.e(e, "while loadCategoryList() in CategoryPresenter")
            })

    }

    override fun attachView(view: BaseView) {
        viewReference = WeakReference(view as PaymentView)
    }

    /**
     * Clearing the reference means any callback that arrives later finds no view.
     */
    override fun detachView() {
        viewReference?.clear()
        if (getPaymentListDisposable != null) getPaymentListDisposable?.dispose()
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
