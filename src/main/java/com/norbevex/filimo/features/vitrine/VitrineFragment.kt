/*
 * Shows a paged home feed as a grid list whose rows are supplied by the injected presenter through
 * view callbacks. The flow starts in onResume, which starts the presenter. The presenter then
 * reports through onLoadStarted, appendVitrineItems, onLoadFailed and onLoadFinished, and the
 * adapter adds or removes loading, error and update rows in response. The first delivery of items
 * builds an endless-scroll manager that asks the presenter for more pages. A fragment-scoped
 * VitrineResponseViewModel keeps the raw responses across configuration changes. The saved scroll
 * position is held until the next delivery of items and then applied once.
 */
package com.norbevex.filimo.features.vitrine

import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.core.utils.TypesFactoryImpl
import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.features.vitrine.models.LinkType
import com.norbevex.filimo.features.vitrine.models.StaticLinkKey
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.features.vitrine.rows.SingleMovieListRow
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.features.vitrine.rows.VitrineResponseViewModel
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.models.entities.UpdateViewModel
import com.norbevex.filimo.ui.activities.HomeActivity
import com.norbevex.filimo.ui.fragments.TagListFragment
import com.norbevex.filimo.utils.ActivityNavigator
import com.norbevex.filimo.utils.FilimoIntentHandler
import com.norbevex.filimo.widget.EqualSpacingItemDecoration
import com.norbevex.filimo.widget.RtlGridLayoutManager
import com.bumptech.glide.Glide
import com.garrinix.androidcore.commons.BaseViewHolder
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import com.garrinix.androidcore.utils.EndlessRecyclerViewManager
import com.garrinix.androidcore.widgets.AutofitRecyclerView
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the MVP view, as the click listener for adapter rows and as an injection target, while
 * its base fragment owns mRecyclerView, mAdapter and the loading, empty and error views.
 */
open class VitrineFragment : BaseLceFragment<BaseViewHolder<in ViewModel>, ViewModel>(), VitrineView,
    VitrineItemClickListener, Injectable {
    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the grid layout manager state and
         * onViewStateRestored reads it back.
         */
        private const val BUNDLE_RECYCLER_LAYOUT = "BUNDLE_RECYCLER_LAYOUT"

        /**
         * Sets no arguments, so arguments is null and emptyViewImage falls back to ic_empty_wish.
         */
        fun newInstance(): VitrineFragment {
            val fragment = VitrineFragment()
            return fragment
        }
    }

    @Inject
    lateinit var mPresenter: VitrinePresenter
    @Inject
    lateinit var activityNavigator: ActivityNavigator
    @Inject
    lateinit var analytics: Analytics
    /**
     * Stays null until setPresenterArgs runs, so clearViewModel and updateVitrineResponseViewModel
     * do nothing before then.
     */
    private var vitrineResponseViewModel: VitrineResponseViewModel? = null
    /**
     * Built on the first appendVitrineItems call and dropped in onDestroyView, so onAllPagesLoaded
     * and onAllPagesReset have no effect while it is null.
     */
    private var endlessRecyclerViewManager: EndlessRecyclerViewManager? = null


    override fun getDebugTag(): String
        = javaClass.name

    override fun getMvpView(): BaseView
        = this

    override fun getPresenter(): BasePresenter = mPresenter
    override fun setPageTitle(title: String?) {

    }

    override fun inject() {

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time a view is created, so returning to this fragment from the back stack
        // records the screen view again.
        analytics.trackWebEngageScreenView(ScreenViewEvents.VITRINE)
        return inflater.inflate(R.layout.fragment_vitrine, container, false)
    }

    /**
     * Ignores both size arguments; the Glide request manager follows this fragment's lifecycle,
     * and the fragment receives the row clicks.
     */
    override fun getRecyclerAdapter(columnWidth: Int, columnCount: Int): BaseAdapter<BaseViewHolder<ViewModel>, ViewModel> =
        VitrineAdapter(TypesFactoryImpl(), Glide.with(this), this)

    override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
        return EqualSpacingItemDecoration(
            resources.getDimension(R.dimen.list_divider_size).toInt()
        )
    }

    /**
     * Ignores columnCount and takes the span count from resources, so the column count can differ
     * by device configuration.
     */
    override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        val spanCount = resources.getInteger(R.integer.vertical_recycler_column_count)
        val layoutManager = RtlGridLayoutManager(activity?.applicationContext, spanCount)
        layoutManager.apply {
            initialPrefetchItemCount = 20
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Single movie rows take one column, every other row spans the full width
                    return if (vitrineAdapter?.getItem(position) is SingleMovieListRow)
                        1
                    else
                        spanCount
                }
            }
        }
        return layoutManager
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        createUpdateViewModelListener()
    }

    override fun onResume() {
        // Starts the presenter on every resume, and requires it to be a BaseVitrinePresenter,
        // otherwise the cast throws.
        super.onResume()
        (presenter as BaseVitrinePresenter).onStart()
    }

    override fun onAllPagesLoaded() {
        endlessRecyclerViewManager?.setIsLastPage(true)
    }

    override fun onAllPagesReset() {
        endlessRecyclerViewManager?.setIsLastPage(false)
    }

    /**
     * Returns false, and paging goes instead through the manager built in initEndlessRecyclerView.
     */
    override fun hasEndless(): Boolean = false

    private val vitrineAdapter: VitrineAdapter?
        get() {
            // Read from the list on each access; it yields null when there is no list or its
            // adapter is not a VitrineAdapter.
            return mRecyclerView?.adapter as? VitrineAdapter
        }

    override fun onLoadFailed(msgResId: Int) {
        // Elvis binds tighter than ==, so a missing adapter counts as zero items and the
        // full-screen error view is shown.
        if (mAdapter == null || mAdapter?.itemCount ?: 0 == 0) {
            errorView?.let {
                it.toVisible()
                val errorViewTitle = it.findViewById<TextView>(R.id.error_view_title_tv)
                errorViewTitle?.let { title -> title.text = getString(msgResId) }
                val errorViewActionBtn: TextView? =
                    it.findViewById<TextView>(R.id.error_view_retry_btn)
                errorViewActionBtn?.let { btn ->
                    btn.toVisible()
                    // When nothing is on screen, the retry button is relabelled to open the
                    // offline downloads instead of retrying.
                    btn.text = btn.resources.getString(R.string.offline_gallery)
                    btn.setOnClickListener {
                        startActivity(FilimoIntent.createDownloadsIntent())
                    }
                }
            }
        } else {
            // When rows already exist, paging is marked finished so scrolling stops asking for
            // pages, and the loading row is replaced by an inline error row whose retry is handled
            // in onRetryLoadingClicked.
            onAllPagesLoaded()
            vitrineAdapter?.removeLoading()
            vitrineAdapter?.addErrorRow(getString(msgResId))
        }
    }

    override fun onLoadMore(): () -> Unit {
        // Wraps the presenter's loadMore in a lambda, so the presenter is looked up and cast only
        // when the lambda is invoked.
        return { (presenter as BaseVitrinePresenter).loadMore() }
    }

    override fun onLoadFinished() {
        // Qualified super selects the base fragment's implementation, and the manager is then told
        // loading has ended so it can request the next page.
        super<BaseLceFragment>.onLoadFinished()
        endlessRecyclerViewManager?.setLoadingFinished()
    }

    override fun onFilimoDataItemClicked(
        linkType: LinkType?,
        linkKey: String?,
        title: String?,
        extra: String?
    ) {
        // A LIST link with a null key, or outside HomeActivity, does nothing; for any other type a
        // null key becomes "" and a null type becomes NO_LINK.
        when (linkType) {
            LinkType.LIST -> {
                linkKey?.let {
                    (activity as? HomeActivity)?.addFragmentBackStack(
                        TagListFragment.newInstance(
                            it,
                            title
                        )
                    )
                }
            }

            else -> {
                FilimoIntentHandler.handle(requireContext(), linkKey ?: "", linkType ?: LinkType.NO_LINK, title, extra)
            }
        }
    }

    override fun appendVitrineItems(isRefresh: Boolean, newData: ArrayList<ViewModel>) {
        // Manager creation waits for the first delivery of items, which always passes through
        // here.
        if (endlessRecyclerViewManager == null) initEndlessRecyclerView()
        if (isRefresh) {
            // A refresh replaces all rows and jumps to the top, while a later page is appended
            // below the existing rows.
            vitrineAdapter?.refresh(newData)
            requireView().findViewById<AutofitRecyclerView>(R.id.fragment_base_rv)
                .scrollToPosition(0)
        } else {
            vitrineAdapter?.append(newData)
        }
        if (newData.isEmpty()) {
            // An empty batch on an empty list shows the empty view and returns, so no update row
            // is added and no saved position is restored.
            if (vitrineAdapter?.getMItems()?.isEmpty() == true) {
                showListEmptyView()
                return
            }
            vitrineAdapter?.removeLoading()
        }
        // The cached update row is prepended only for a non-empty batch whose first row and
        // current list head are both not update rows, so a refresh of 10 rows becomes 11 rows
        // without a duplicate header.
        if ((presenter as? VitrinePresenter)?.lastCachedUpdate != null && !newData.isNullOrEmpty() && newData.first() !is UpdateListRow
            && mAdapter?.getMItems()?.getOrNull(0) !is UpdateListRow
        ) {
            mAdapter?.addToPosition(
                UpdateListRow(
                    (presenter as? VitrinePresenter)?.lastCachedUpdate!!
                ), 0
            )
        }
        // Runs after the rows are in place, so the saved scroll position has items to land on.
        restoreLastListPosition()
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {
        if (mAdapter?.getMItems()?.isNotEmpty() == true) return
        // The passed drawable is ignored in favour of emptyViewImage, and the guard above keeps
        // the empty view hidden while any row exists.
        super<BaseLceFragment>.showListEmptyView(emptyViewImage)
    }

    protected val emptyViewImage: Int
        get() {
            // Picks the watch-history image only when the "arg_tag_id" argument equals the HISTORY
            // key name.
            return if (arguments?.getString("arg_tag_id") == StaticLinkKey.HISTORY.name) R.drawable.ic_empty_watch else R.drawable.ic_empty_wish
        }

    override fun clearListData() {
        vitrineAdapter?.clear()
    }

    override fun setPresenterArgs() {
        // Scoped to this fragment, so the retained response outlives configuration changes but not
        // the fragment.
        vitrineResponseViewModel =
            ViewModelProviders.of(this).get(VitrineResponseViewModel::class.java)
    }

    override fun getViewModel(): VitrineResponseViewModel? {
        return vitrineResponseViewModel
    }

    override fun clearViewModel() {
        // Empties the retained data list in place before dropping the reference, so any other
        // holder of that same list sees it emptied too.
        vitrineResponseViewModel?.retainableModel?.apply {
            data?.clear()
        }
        vitrineResponseViewModel?.retainableModel?.apply {
            links = null
        }
        vitrineResponseViewModel?.retainableModel = null
    }

    override fun updateVitrineResponseViewModel(vitrineResponse: VitrineResponse) {
        // The first response is stored whole. A later one with 3 items added to 5 retained gives
        // 8, its links replace the old ones, and nothing is appended if the retained data is null.
        if (vitrineResponseViewModel?.retainableModel == null)
            vitrineResponseViewModel?.retainableModel = vitrineResponse
        else {
            vitrineResponseViewModel?.retainableModel?.apply {
                data?.addAll(vitrineResponse.data ?: arrayListOf())
            }
            vitrineResponseViewModel?.retainableModel?.apply {
                links = vitrineResponse.links
            }
        }
    }

    override fun onPosterTrailerClicked(posterTrailer: FilimoDataItem.PosterTrailer) {
        // A NO_LINK poster opens the trailer player only when it has a thumbplay video; otherwise
        // the click does nothing.
        if (posterTrailer.linkType == LinkType.NO_LINK) {
            if (!posterTrailer.thumbplay.thumbplay_video.isNullOrEmpty()) {
                activityNavigator.showPlayer(requireContext(), PlayerDataSource.trailer(posterTrailer))
            }
        } else {
            // Forwards to the general link handler, with extra left at its default.
            onFilimoDataItemClicked(
                posterTrailer.linkType,
                posterTrailer.linkKey,
                posterTrailer.title
            )
        }
    }

    @Throws(IOException::class)
    override fun bindCrewBio(crewBio: FilimoDataItem.CrewBio) {
    }


    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null)
            // Only stored here, because the recreated list is still empty; restoreLastListPosition
            // applies it on the next delivery.
            recyclerviewInstanceState = savedInstanceState.getParcelable(BUNDLE_RECYCLER_LAYOUT)
    }

    private var recyclerviewInstanceState: Parcelable? = null

    private fun restoreLastListPosition() {
        // Applied once and then cleared, so appending later pages does not jump back to the old
        // position.
        if (recyclerviewInstanceState != null) {
            (mRecyclerView?.layoutManager as? GridLayoutManager)?.let {
                it.onRestoreInstanceState(recyclerviewInstanceState)
            }
            recyclerviewInstanceState = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when there is no list or layout manager, which leaves nothing to restore
        // later.
        outState.putParcelable(
            BUNDLE_RECYCLER_LAYOUT,
            mRecyclerView?.layoutManager?.onSaveInstanceState()
        )
    }


    fun scrollToFirst() {
        val smoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                // SNAP_TO_START aligns the top of the first item with the top of the list when the
                // scroll ends.
                return LinearSmoothScroller.SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = 0
        mRecyclerView?.layoutManager?.startSmoothScroll(smoothScroller)
    }


    /**
     * Has no effect when the fragment is not hosted by HomeActivity; updateUserAccount behaves the
     * same way.
     */
    override fun onUpdateClicked(filimoUpdate: FilimoDataItem.FilimoUpdate) {
        (activity as? HomeActivity)?.handleUpdateClick(filimoUpdate)
    }

    override fun updateUserAccount() {
        (activity as? HomeActivity)?.updateUserProfile()
    }

    private fun initEndlessRecyclerView() {
        // The paging listener is built on the first delivery and attached to the list 500 ms
        // later, so until then it gets no scroll events. Nothing is attached if the list is gone
        // when the delay ends.
        val manager = EndlessRecyclerViewManager {
            (presenter as BaseVitrinePresenter).loadMore()
        }
        // Assigned right away, before the delayed attach, so a second delivery inside the 500 ms
        // does not build another manager.
        endlessRecyclerViewManager = manager
        Handler().postDelayed({
            val recyclerView = mRecyclerView ?: return@postDelayed
            // Requires the list's layout manager to be a GridLayoutManager, or the cast throws.
            manager.updateLayoutManager(recyclerView.layoutManager as GridLayoutManager)
            recyclerView.addOnScrollListener(manager)
        }, 500)
    }

    override fun addUpdateRow(updateListRow: UpdateListRow) {
        vitrineAdapter?.apply {
            // An update row already at the top is replaced in place; otherwise the row is inserted
            // there and the list jumps to the top so it is visible.
            if (getMItems()?.getOrNull(0) is UpdateListRow) {
                update(updateListRow, 0)
            } else {
                addToPosition(updateListRow, 0)
                requireView().findViewById<AutofitRecyclerView>(R.id.fragment_base_rv)
                    .scrollToPosition(0)
            }
        }
    }

    override fun onRetryLoadingClicked() {
        // Removes the inline error row before the presenter retries, so it cannot remain next to
        // new content.
        vitrineAdapter?.removeError()
        (presenter as BaseVitrinePresenter).onRetry()
    }

    override fun removeUpdateRow() {
        // Acts only when the first row is the update row.
        vitrineAdapter?.apply {
            if (getMItems()?.getOrNull(0) is UpdateListRow) removePosition(0)
        }
    }

    override fun onLoadStarted() {
        // A missing or empty adapter gets the base full-screen loading view, while a populated
        // list only gets a loading row in the adapter.
        if ((vitrineAdapter != null && vitrineAdapter?.itemCount == 0) || vitrineAdapter == null) {
            super<BaseLceFragment>.onLoadStarted()
        } else {
            vitrineAdapter?.addLoading()
        }
    }

    override fun showLogInErrorView() {
    }

    override fun removeLoadingItem() {
        vitrineAdapter?.removeLoading()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view, so the next delivery builds a new manager attached to the new
        // list.
        endlessRecyclerViewManager = null
    }

    open fun createUpdateViewModelListener() {
        // Observes the activity-scoped update value with the view's lifecycle, so observation
        // stops on onDestroyView and each new value is passed to the presenter's
        // addHeaderUpdateRow.
        ViewModelProviders.of(requireActivity()).get(UpdateViewModel::class.java).updateLiveData.observe(viewLifecycleOwner, Observer {
            Timber.d("onChanged:[%s]", it)
            (presenter as? VitrinePresenter)?.addHeaderUpdateRow(it)
        })
    }
}
