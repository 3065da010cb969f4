/*
 * Shows a list of categories built on an LCE (loading, content, error) base fragment. The injected
 * presenter pushes a CategoryListResponse into bindCategoryList, and the response is also kept in
 * a ViewModel scoped to this fragment. The list's scroll position is saved in onSaveInstanceState
 * and read back in onViewStateRestored. It is then applied after the first layout that follows a
 * bind, and cleared once used. A click on an item opens a target chosen by the item's link type
 * and sends a page-view event. When loading fails, the error view's button opens the offline
 * downloads screen instead.
 */
package com.norbevex.filimo.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.features.tracking.webengage.Event
import com.norbevex.filimo.features.tracking.webengage.ParamsBuilder
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.models.entities.CategoryItem
import com.norbevex.filimo.models.entities.CategoryListResponse
import com.norbevex.filimo.mvp.presenters.CategoryPresenter
import com.norbevex.filimo.mvp.viewmodel.CategoryListViewModel
import com.norbevex.filimo.mvp.views.CategoryView
import com.norbevex.filimo.ui.activities.BaseActivity
import com.norbevex.filimo.ui.activities.HomeActivity
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.NewCategoryListAdapter
import com.bumptech.glide.Glide
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import javax.inject.Inject

class CategoryListFragment : BaseLceFragment<NewCategoryListAdapter.ViewHolder, CategoryItem>(), Injectable, CategoryView {
    @Inject
    lateinit var analytics: Analytics
    private val listPositionKey = "CATEGORY_LIST_POSITION"
    /**
     * Holds the layout manager state between onViewStateRestored and the first layout after data
     * is bound. It is null whenever there is nothing to restore.
     */
    private var savedLayoutState: Parcelable? = null

    @Inject
    lateinit var mPresenter: CategoryPresenter
    private var viewModel: CategoryListViewModel? = null

    /**
     * The state is cleared even if the layout manager is not a LinearLayoutManager. As a result,
     * later binds such as a refresh never jump back to the old position.
     */
    private fun restoreLayoutState() {
        if (savedLayoutState != null) {
            (mRecyclerView?.layoutManager as? LinearLayoutManager)?.onRestoreInstanceState(
                savedLayoutState
            )
        }
        savedLayoutState = null
    }

    override fun bindCategoryList(categoryListResponse: CategoryListResponse, isRefresh: Boolean) {
        bind(categoryListResponse.data, isRefresh)
        // The restore waits for a layout pass so that the bound items exist when the saved
        // position is applied.
        if (savedLayoutState != null) {
            mRecyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    restoreLayoutState()
                    mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun getDebugTag(): String
        = this.javaClass.name

    override fun getPresenter(): BasePresenter {
        return mPresenter
    }

    /**
     * The column arguments are not used, because the adapter takes only the Glide request manager
     * and a click handler.
     */
    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnNum: Int
    ): BaseAdapter<NewCategoryListAdapter.ViewHolder, CategoryItem> {
        return NewCategoryListAdapter(
            Glide.with(this@CategoryListFragment)
        ) { v ->
            val item: CategoryItem? = mRecyclerView?.getItem(v)
            // If no item is found for the clicked view, nothing opens and no event is tracked.
            if (item != null) {
                handleLinkClick(item.linkType, item.linkKey, item.title)
                analytics.trackWebEngageEvent(
                    ParamsBuilder(Event.PageView(item.title)).build()
                )
            }
        }
    }

    override fun getViewModel(): CategoryListViewModel? {
        return viewModel
    }

    override fun getMvpView(): BaseView {
        return this
    }

    override fun hasEndless(): Boolean {
        return false
    }

    override fun inject() {}
    /**
     * Lets the base class show its error state, then turns the retry button into a shortcut to
     * downloads. The label is replaced with the offline-gallery string.
     */
    override fun onLoadFailed(msgResId: Int) {
        super<BaseLceFragment>.onLoadFailed(msgResId)
        if (errorView != null) {
            val errorBtn: TextView? = errorView!!.findViewById<View>(R.id.error_view_retry_btn) as TextView?
            if (errorBtn != null) {
                errorBtn.toVisible()
                errorBtn.text = errorBtn.resources.getString(R.string.offline_gallery)
                errorBtn.setOnClickListener { v -> startActivity(FilimoIntent.createDownloadsIntent()) }
            }
        }
    }

    /**
     * Stores null when there is no RecyclerView or layout manager. onViewStateRestored then leaves
     * savedLayoutState null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(
            listPositionKey,
            if (mRecyclerView != null) mRecyclerView!!.layoutManager
                ?.onSaveInstanceState() else null
        )
    }

    /**
     * The ViewModel is scoped to this fragment, so it survives configuration changes. getViewModel
     * returns null until this has run.
     */
    override fun setPresenterArgs() {
        viewModel = ViewModelProviders.of(this)[CategoryListViewModel::class.java]
    }

    /**
     * The drawable passed in is ignored, and the cloud icon is always shown.
     */
    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        super<BaseLceFragment>.showListEmptyView(R.drawable.ic_action_empty_cloud)
    }

    override fun updateCategoryListViewModel(categoryListResponse: CategoryListResponse) {
        viewModel?.retainableModel = categoryListResponse
    }

    /**
     * The profile is refreshed only when hosted by HomeActivity. Other hosts do nothing.
     */
    override fun updateUserAccount() {
        if (activity is HomeActivity) {
            (activity as HomeActivity?)!!.updateUserProfile()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            savedLayoutState = savedInstanceState.getParcelable(listPositionKey)
        }
    }

    /**
     * A null link does nothing for every type. WEB_IN_APP opens the in-app web view with the
     * title. WEB hands the URI to any app that handles ACTION_VIEW. LIST pushes a TagListFragment,
     * but only inside HomeActivity. MOVIE opens the video details screen. Any other type,
     * including null, is ignored.
     */
    private fun handleLinkClick(type: LinkType?, link: String?, screenTitle: String?) {
        when (type) {
            LinkType.WEB_IN_APP -> if (link != null) {
                startActivity(FilimoIntent.createWebViewIntent(link, screenTitle))
            }
            LinkType.WEB -> if (link != null) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            }
            LinkType.LIST -> if (link != null) {
                // The cast yields null outside HomeActivity, so the back-stack push is skipped.
                val baseActivity: BaseActivity? = activity as? HomeActivity
                baseActivity?.addFragmentBackStack(
                    TagListFragment.Companion.newInstance(
                        link,
                        screenTitle
                    )
                )
            }
            LinkType.MOVIE -> if (link != null) {
                val context = activity
                // The fragment may already be detached, in which case activity is null and no
                // screen is started.
                if (context != null) {
                    VideoDetailsActivity.Companion.start(context, link)
                }
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, because all of the data comes from the presenter.
         */
        fun newInstance(): CategoryListFragment {
            return CategoryListFragment()
        }
    }
}
