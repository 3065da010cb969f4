/*
 * Lists the user's payment history in a paged list built on BaseLceFragment, with its presenter
 * injected through Injectable. The presenter pushes each page into bindPaymentList, which passes
 * it to the base bind along with the refresh flag. onLoadMore gives the base class a lambda that
 * asks the presenter for the next page. hasEndless returns true to request endless loading.
 */
package com.norbevex.filimo.ui.fragments

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration
import com.norbevex.filimo.R
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.DividerUtils
import com.norbevex.filimo.models.entities.PaymentHistoryItem
import com.norbevex.filimo.mvp.presenters.PaymentListPresenter
import com.norbevex.filimo.mvp.views.PaymentView
import com.norbevex.filimo.ui.adapters.PaymentListAdapter
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import javax.inject.Inject

class PaymentListFragment : BaseLceFragment<PaymentListAdapter.PaymentListViewHolder, PaymentHistoryItem>(), PaymentView , Injectable {

    /**
     * Because this is lateinit, getPresenter and the load-more lambda throw if they run before
     * injection sets it.
     */
    @Inject
    lateinit var mPresenter: PaymentListPresenter

    override fun bindPaymentList(paymentList: ArrayList<PaymentHistoryItem>, isRefresh: Boolean) {
       super.bind(paymentList, isRefresh)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getDebugTag(): String = PaymentListFragment::class.java.name

    override fun getPresenter(): BasePresenter = mPresenter

    override fun setPresenterArgs() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set in onAttach because getString needs the fragment to be attached to a
        // context.
        mFragmentTitle = getString(R.string.payments)
    }

    /**
     * The passed drawable is ignored, so the payment icon is always shown. super<BaseLceFragment>
     * picks the base class's version explicitly.
     */
    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_empty_pay)

    }

    override fun onLoadMore(): () -> Unit {
        // The lambda reads mPresenter when it is invoked, not when it is created.
        return {
            mPresenter.loadMore()
        }
    }

    override fun inject() {

    }


    /**
     * Column width and count are ignored, so a plain single list adapter is returned.
     */
    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): PaymentListAdapter {
        return PaymentListAdapter()
    }

    override fun getRecyclerItemDecoration(columnCount: Int): DividerItemDecoration {
        val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        // The drawable is replaced only when an activity is present.
        activity?.let { dividerItemDecoration.setDrawable(DividerUtils.createHorizontalDivider(it)) }
        return dividerItemDecoration
    }

    override fun getMvpView(): BaseView {
        return this
    }

    override fun hasEndless(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): PaymentListFragment {
           return PaymentListFragment()
        }
    }
}
