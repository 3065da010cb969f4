/*
 * Shared base for screens that show one detail list in a RecyclerView under a toolbar. Every view
 * property re-reads its view from the inflated layout on each access, so each one is null before
 * the view exists and after it is destroyed. In onViewCreated the subclass hooks run in a fixed
 * order: getLayoutManager, getAdapter, configRecyclerView, then bindListData with the list from
 * the arguments. When shouldWaitForLayout is true, this runs after the first layout pass, so a
 * column count can be derived from the measured list width; otherwise -1 is passed wherever a
 * column value is expected.
 */
package com.norbevex.filimo.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.norbevex.filimo.R
import com.norbevex.filimo.models.entities.BaseDetailRow
import com.norbevex.filimo.models.entities.HeaderVideoDetail
import com.garrinix.util.DeviceInfo

abstract class BaseMovieDetailFragment : BaseFragment() {
    var mAdapter: RecyclerView.Adapter<*>? = null
    /**
     * Assignments are ignored: the getter looks the view up again on every read.
     */
    var mRecyclerView: RecyclerView?
        get() = view?.findViewById(R.id.fragment_movie_info_rv)
        set(value) {}
    var mSwipeRefreshLayout: SwipeRefreshLayout?
        get() = view?.findViewById(R.id.fragment_movie_info_swipe)
        set(value) {}
    var mTitleTV: TextView?
        get() = view?.findViewById(R.id.toolbar_title_tv)
        set(value) {}
    var mToolbar: Toolbar?
        get() = view?.findViewById(R.id.toolbar)
        set(value) {}
    var toolbarBackArrow: ImageView?
        get() = view?.findViewById(R.id.action_bar_menu)
        set(value) {}

    protected abstract fun bindListData(list: BaseDetailRow?)
    protected fun bindMovieInfo(headerVideoDetail: HeaderVideoDetail?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        mainContainer: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_movie_info_list, mainContainer, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The toolbar gets top padding equal to the status bar height and zero content insets, so its
     * content sits below the status bar.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        if (arguments != null) {
            val title: String? = requireArguments().getString(ARG_FRAGMENT_TITLE)
            if (title != null) {
                mTitleTV?.setText(title)
            }
        }
        mToolbar?.setPadding(0, DeviceInfo.mStatusBarHeight, 0, 0)
        mToolbar?.setContentInsetsAbsolute(0, 0)
        // Measuring needs a finished layout, because the list width is 0 before its first layout
        // pass.
        if (shouldWaitForLayout()) {
            v.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the setup runs only once, even though global layout events
                    // keep firing.
                    v.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (mRecyclerView != null) {
                        val availableWidth = mRecyclerView!!.width
                        val desiredColumnWidth =
                            resources.getDimension(R.dimen.desired_column_width)
                        // Column count closest to the desired column width, at least one
                        val columnNum = Math.max(
                            Math.round(availableWidth * 1f / desiredColumnWidth),
                            1
                        )
                        // Example: a width of 1080 px and a desired column width of 300 px give
                        // round(3.6) = 4 columns of 270 px each; a 100 px width rounds to 0 and is
                        // raised to 1 column.
                        val columnWidth = availableWidth / columnNum
                        mRecyclerView?.layoutManager = getLayoutManager(columnNum)
                        mAdapter = getAdapter(columnNum, columnWidth)
                        mRecyclerView?.adapter = mAdapter
                        configRecyclerView()
                        bindListData(arguments!!.getParcelable<BaseDetailRow>(ARG_LIST))
                    }
                }
            })
        } else {
            // Here -1 signals that no column count or width was measured.
            mRecyclerView?.layoutManager = getLayoutManager(-1)
            mAdapter = getAdapter(-1, -1)
            mRecyclerView?.adapter = mAdapter
            configRecyclerView()
            bindListData(
                if (arguments != null) requireArguments()
                    .getParcelable<BaseDetailRow>(ARG_LIST) else null
            )
        }
        // Pull-to-refresh is switched off for every subclass.
        mSwipeRefreshLayout?.isEnabled = false
        toolbarBackArrow?.setOnClickListener {
            val fragmentActivity: FragmentActivity? = activity
            fragmentActivity?.onBackPressed()
        }
    }

    protected open fun configRecyclerView() {}
    abstract fun getAdapter(spanCount: Int, colWidth: Int): RecyclerView.Adapter<*>
    abstract fun getLayoutManager(spanCount: Int): RecyclerView.LayoutManager
    abstract fun shouldWaitForLayout(): Boolean

    companion object {
        val ARG_LIST = "arg_list"
        val ARG_FRAGMENT_TITLE = "arg_fragment_title"
    }
}
