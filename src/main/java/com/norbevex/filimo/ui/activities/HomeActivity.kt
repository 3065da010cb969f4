/*
 * Runs the home screen: it routes deep-link intents to fragments, keeps the toolbar in step with
 * the top fragment, drives an overlay search panel, and walks the user through app updates.
 * HomePresenter is attached in onCreate and detached in onDestroy. The presenter calls back
 * through the HomeView methods here (bind*, show*, update*), while user actions go out through
 * mPresenter calls such as performSearch, loadMore and onSearchResultSelected. Typed search text
 * reaches the presenter through a debounced Rx stream that exists only while the search field has
 * focus. Search results, search history and the empty or error messages all share one RecyclerView
 * and its TypeSearchListAdapter. A back-stack listener reruns setFragmentTitle after every
 * fragment change, and the update flow goes from a dialog, to a store page or an APK download with
 * a progress dialog, to install.
 */
package com.norbevex.filimo.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.asHtml
import com.norbevex.filimo.commons.getColorFromAttr
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.features.vitrine.models.StaticLinkKey
import com.norbevex.filimo.features.vitrine.models.findLinkTypeOfString
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.SearchItem
import com.norbevex.filimo.models.entities.UpdateViewModel
import com.norbevex.filimo.mvp.presenters.HomePresenter
import com.norbevex.filimo.mvp.views.HomeView
import com.norbevex.filimo.ui.adapters.TypeSearchListAdapter
import com.norbevex.filimo.ui.fragments.AboutFragment
import com.norbevex.filimo.ui.fragments.CategoryListFragment
import com.norbevex.filimo.ui.fragments.MainFragment
import com.norbevex.filimo.ui.fragments.NewDownloadFragment
import com.norbevex.filimo.ui.fragments.PaymentListFragment
import com.norbevex.filimo.ui.fragments.TagListFragment
import com.norbevex.filimo.utils.FilimoIntentHandler
import com.norbevex.filimo.utils.RxSearch
import com.norbevex.filimo.widget.DividerItemDecoration
import com.norbevex.filimo.widget.materialsearchview.MaterialSearchView
import com.norbevex.filimo.widget.tooltip.Tooltip
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.garrinix.androidcore.commons.UiUtils
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.hideSoftKeyboard
import com.garrinix.androidcore.commons.installUpdateApk
import com.garrinix.androidcore.commons.showMarketUpdate
import com.garrinix.androidcore.commons.showSoftKeyboard
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.ui.fragments.BaseFragment
import com.garrinix.androidcore.utils.FragmentTitleHandler
import de.hdodenhof.circleimageview.CircleImageView
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import org.json.JSONObject
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeActivity : BaseActivity(), HomeView, FragmentTitleHandler {

    companion object

    /**
     * Holds the update-progress dialog that is currently shown. showUpdateDownloadDialog creates
     * an indeterminate one, updateDownloadProgressDialog may swap it for a determinate one, and
     * onSaveInstanceState and onDestroy dismiss it.
     */
    private var progressDialog: MaterialDialog? = null
    @Inject
    lateinit var analytics: Analytics

    var shouldInvalidateWish: Boolean? = null
    var shouldInvalidateWatch: Boolean? = null

    /**
     * Kept as a field so onDestroy can pass the same instance to removeOnBackStackChangedListener,
     * which needs the exact reference that was added.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * The typing-stream subscription. It is replaced on each focus gain of the search field and
     * disposed on focus loss and in onDestroy.
     */
    private var searchDisposable: Disposable? = null

    /**
     * Callback for Branch initSession that only logs: the referring params as JSON text on
     * success, or the error message on failure.
     */
    private object BranchSessionListener : Branch.BranchReferralInitListener {
        override fun onInitFinished(referringParams: JSONObject?, error: BranchError?) {
            if (error == null) {
                Timber.tag("EventTracker").i("Branch initSession succeed[%s]", referringParams.toString())
            } else {
                Timber.tag("EventTracker").i("Branch initSession error[%s]", error.message)
            }
        }

    }

    /**
     * Double-press-to-exit flag. The exit snackbar's onShown sets it and onDismissed clears it, so
     * a second back press only counts as "exit" while that snackbar is on screen.
     */
    var isBackPressedOnce = false

    /**
     * Starts the logo at alpha 0 and 80% width, then fades and stretches it to full over 800 ms
     * after a 500 ms delay. onCreate runs this only on a fresh start, not after a restore.
     */
    private fun startLogoAnimation() {
        val logoImageView = findViewById<ImageView>(R.id.new_toolbar_logo_iv)
        logoImageView.alpha = 0f
        logoImageView.scaleX = 0.8f
        logoImageView.animate().alpha(1f).scaleX(1f)
            .setStartDelay(500).setDuration(800).interpolator = FastOutSlowInInterpolator()
    }

    /**
     * Routes an Intent by the host of its data URI. Each matched host opens its screen and returns
     * early. Any other host, or an intent with no data, falls through to the home fragment at the
     * bottom. Example: a URI whose host is "wishlist" pushes TagListFragment with BOOKMARK on top
     * of the current stack.
     */
    private fun handleIntent(intent: Intent?) {
        Timber.d("handleIntent(), host:[%s]", intent?.data?.host)

        when (intent?.data?.host) {
            "search", "SEARCH" -> {
                showSearchWithQuery(null)
                return
            }
            "paymentList" -> {
                addFragmentBackStack(PaymentListFragment.newInstance())
                return
            }
            "wishlist" -> {
                addFragmentBackStack(TagListFragment.newInstance(StaticLinkKey.BOOKMARK.name))
                return
            }
            "searchVideo" -> {
                // Reads "q" only when the URI has that parameter; otherwise query stays null and
                // the search panel opens empty.
                val query = intent?.data?.let {
                    if (it.queryParameterNames?.contains("q") == true) {
                        return@let it.getQueryParameter("q")
                    }
                    null
                }
                // On a cold start, nothing is shown yet, so the home fragment is put in place
                // first to sit under the search panel.
                if (currentFragment == null) {
                    replaceFragmentBackStack(MainFragment.newInstance())
                }
                showSearchWithQuery(query)
                return
            }
            "watchlist" -> {
                addFragmentBackStack(TagListFragment.newInstance(StaticLinkKey.HISTORY.name))
                return
            }
            "about" -> {
                addFragmentBackStack(AboutFragment.newInstance())
                // Sets the title directly here; the other branches rely on the back-stack listener
                // calling setFragmentTitle.
                setToolbarTitle(resources.getString(R.string.about))
                return
            }
            "categoryList" -> {
                addFragmentBackStack(CategoryListFragment.newInstance())
                return
            }
            "categories" -> {
                // A missing id becomes an empty string, and the list is opened with an empty
                // title.
                val id = intent?.data?.getQueryParameter("id") ?: ""
                addFragmentBackStack(TagListFragment.newInstance(id, ""))
                return
            }
            "downloads" -> {
                // Skips pushing when the downloads screen is already on top, so repeated links do
                // not stack copies.
                if(currentFragment !is NewDownloadFragment) {
                    addFragmentBackStack(NewDownloadFragment.newInstance())
                }
                return
            }
            "categoryVideos" -> {
                // Without an "id" parameter there is nothing to list, so the activity is closed
                // instead.
                if (intent?.data?.queryParameterNames?.contains("id") != true) {
                    finish()
                    return
                }
                val title = if (intent?.data?.queryParameterNames?.contains("text") == true) {
                    intent?.data?.getQueryParameter("text") ?: ""
                } else {
                    ""
                }
                // The !! cannot throw here, because reaching this branch means the host matched,
                // so data is non-null.
                val id = intent?.data!!.getQueryParameter("id")
                addFragmentBackStack(TagListFragment.newInstance(id, title))
                return
            }
        }
        // Fallback. With no fragment shown, the home fragment is added through
        // replaceFragmentBackStack. Otherwise, popBackStack with a null name and
        // POP_BACK_STACK_INCLUSIVE pops every entry, and the home fragment replaces the content
        // through replaceFragment.
        if (currentFragment == null) {
            replaceFragmentBackStack(MainFragment.newInstance())
        } else {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            replaceFragment(MainFragment.newInstance())

        }
    }

    /**
     * This LiveData and the observer below are kept together so stopObservingSearchHistory can
     * remove the exact observer it registered.
     */
    var observingHistoryItem: LiveData<List<SearchHistoryModel>>? = null
    var historyItemsObserver: Observer<List<SearchHistoryModel>>? = null

    /**
     * Must be injected before onCreate, which uses it right away; reading a lateinit before
     * assignment throws, which is why onDestroy checks isInitialized.
     */
    @Inject
    lateinit var mPresenter: HomePresenter


    /**
     * The keyboard is hidden and the adapter cleared at once. Hiding the container and closing the
     * search view are posted to the list's message queue, so they run after the work already
     * pending there.
     */
    private fun hideSearch() {
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)

        val searchTextView = findViewById<EditText>(R.id.searchTextView)
        hideSoftKeyboard(searchTextView, this)
        val adapter = rv.adapter as? TypeSearchListAdapter
        adapter?.clear()
        rv.post {
            val searchContainerRl = findViewById<RelativeLayout>(R.id.activity_home_search_container)
            searchContainerRl.toGone()
            findViewById<MaterialSearchView>(R.id.activity_home_material_sv).closeSearch()
        }
    }

    /**
     * Wires the whole search panel: the open callback, the up button, the debounced typing stream,
     * clear-on-empty, the adapter's three click callbacks, scroll paging and the keyboard search
     * action.
     */
    private fun initSearchView() {
        val linearLayout = findViewById<LinearLayout>(R.id.activity_home_search_error)
        linearLayout.toGone()
        val searchView = findViewById<MaterialSearchView>(R.id.activity_home_material_sv)
        searchView.clearAnimation()
        searchView.setOnSearchViewListener(object : MaterialSearchView.SearchViewListener {


            // Closing needs nothing here; hideSearch hides the container itself.
            override fun onSearchViewClosed() {

            }

            // On open, the presenter is told first so it can fill the list, then the container and
            // keyboard are shown.
            override fun onSearchViewShown() {
                mPresenter.onSearchListOpened()

                val relativeLayout = findViewById<RelativeLayout>(R.id.activity_home_search_container)
                relativeLayout.toVisible()
                val searchTextView = findViewById<EditText>(R.id.searchTextView)
                showSoftKeyboard(searchTextView)

            }
        })

        findViewById<ImageButton>(R.id.action_up_btn).setOnClickListener { v -> hideSearch() }

        val searchTextView = findViewById<EditText>(R.id.searchTextView)
        // Ties the stream's life to focus: subscribe on focus gain, dispose on loss.
        searchTextView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Waits for a 1000 ms pause in typing, so typing "abc" quickly sends one search.
                // The filter runs before trim, so text made only of spaces passes it and reaches
                // performSearch as an empty string.
                searchDisposable = RxSearch.fromEditText(v as EditText)
                    .debounce(1000, TimeUnit.MILLISECONDS)
                    .filter(NonEmptyQueryPredicate)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ query -> mPresenter.performSearch(query.trim()) })

            } else {
                searchDisposable?.dispose()
            }
        }

        findViewById<EditText>(R.id.searchTextView).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, i: Int, i2: Int, i3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Emptying the field clears the results; clearSearchResults then asks the presenter to
            // refill the list.
            override fun afterTextChanged(editable: Editable?) {
                if (findViewById<EditText>(R.id.searchTextView).text.length == 0) {
                    clearSearchResults()
                }
            }
        })

        val searchRv = findViewById<RecyclerView>(R.id.activity_home_search_rv)

        searchRv.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        val requestManager = Glide.with(this)
        // First callback, for a search result tap. Items with a null uid are ignored. Otherwise,
        // the selection is reported to the presenter with the current text, and then the details
        // screen opens.
        val adapter = TypeSearchListAdapter(requestManager, { v ->
            val item = searchRv.getItem<SearchItem?>(v)
            if (item != null) {
                if (item.uid == null) {
                    return@TypeSearchListAdapter
                }
                val searchText = findViewById<EditText>(R.id.searchTextView).text.toString()
                val searchTextView1 = findViewById<EditText>(R.id.searchTextView)
                hideSoftKeyboard(searchTextView1, this)
                mPresenter.onSearchResultSelected(searchText, item)

                VideoDetailsActivity.start(searchRv.context, item.uid)

            }
        }, { v ->
            //Clicked on one of Search History items
            searchRv.visibility = View.GONE
            // Clearing focus first disposes the typing stream through the focus listener, so the
            // setText below does not also fire a debounced search. The search is then run directly
            // with the history query. The list was hidden above and is shown again by
            // bindSearchResult.
            val item = searchRv.getItem<SearchHistoryModel?>(v)
            if (item != null) {
                val mSearchView = findViewById<EditText>(R.id.searchTextView)
                mSearchView.clearFocus()
                hideSoftKeyboard(mSearchView, this)
                mSearchView.setText(item.searchQuery)
                val query = mSearchView.text.toString()
                mPresenter.performSearch(query)
            }
        }, { v ->
            val item = searchRv.getItem<SearchHistoryModel?>(v)
            if (item != null) {
                mPresenter.onDeleteSearchHistoryClicked(item)
            }
        })

        searchRv.adapter = adapter
        searchRv.layoutManager = LinearLayoutManager(this)
        // Runs on every scroll-state change. It hides the keyboard, reports the current text to
        // the presenter, and may request the next page.
        searchRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val text = findViewById<EditText>(R.id.searchTextView)
                hideSoftKeyboard(text, this@HomeActivity)

                mPresenter.onSearchResultScrolled(findViewById<EditText>(R.id.searchTextView).text.toString())

                if (searchRv.layoutManager == null) {
                    return
                }
                // The !! cannot throw here, because the null check above has already returned.
                val listSize = searchRv.layoutManager?.childCount!!
                val itemsSize = searchRv.layoutManager?.itemCount!!

                val layoutManager = searchRv.findViewById<RecyclerView>(R.id.activity_home_search_rv)
                        .layoutManager as LinearLayoutManager
                val firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // Loads more when the first visible position plus the visible count plus two
                // thirds of that count reaches the total. Example: 6 visible children give 6*2/3 =
                // 4 (integer division), so with first position 10 and 20 items, 10+6+4 = 20 >= 20
                // triggers loadMore.
                if (firstCompletelyVisibleItemPosition + listSize + listSize * 2 / 3 >= itemsSize) {
                    mPresenter.loadMore()
                }

                // Drops focus from the search view once the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    findViewById<MaterialSearchView>(R.id.activity_home_material_sv).clearFocus()
                }
            }
        })
        // The keyboard's search key runs the trimmed query at once, skipping the debounce. It
        // returns true to consume that action; other actions return false so default handling
        // still runs.
        findViewById<EditText>(R.id.searchTextView).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {

                EditorInfo.IME_ACTION_SEARCH -> {
                    val queryStrings = findViewById<EditText>(R.id.searchTextView).text.toString()
                    mPresenter.performSearch(queryStrings.trim())
                    return@OnEditorActionListener true
                }
                else -> return@OnEditorActionListener false
            }
        })

    }

    /**
     * The nav icon acts as back. The search button removes the tooltip before opening search. The
     * profile area opens the profile screen for a result.
     */
    private fun initToolbarListeners() {
        findViewById<ImageView>(R.id.toolbar_view_nav_iv).setOnClickListener { onBackPressed() }
        findViewById<ImageButton>(R.id.toolbar_view_search_bt).setOnClickListener {
            clearTooltip()
            findViewById<MaterialSearchView>(R.id.activity_home_material_sv).showSearch(true)
        }
        findViewById<ConstraintLayout>(R.id.toolbar_view_profile_parent_fl).setOnClickListener {  openProfileActivity()
            val numbers = arrayOf(1,2,3,4,5)
            for ( element in numbers){
            }
        }
    }

    /**
     * Shows the "fill to search" hint only when the adapter exists and its list is non-null and
     * empty.
     */
    private fun showSearchHint() {
        val rv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
        val searchAdapter = rv.adapter as? TypeSearchListAdapter
        if (searchAdapter?.mItems != null && searchAdapter.mItems!!.size == 0) {
            val emptyLayout = findViewById<LinearLayout>(R.id.activity_home_search_error)
            emptyLayout.toVisible()
            val tv = findViewById<TextView>(R.id.activity_home_search_error_tv)
            tv.text = resources.getString(R.string.fill_to_search)
        }
    }


    /**
     * Defers the text until the next global layout pass. The listener removes itself first, so it
     * fires only once. A null title becomes an empty string; otherwise the text is parsed as HTML.
     */
    private fun setToolbarTitle(title: String?) {
        val titleTv = findViewById<TextView>(R.id.toolbar_view_title_tv)

        titleTv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                titleTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                findViewById<TextView>(R.id.toolbar_view_title_tv).text = title?.asHtml() ?: ""
            }
        })
    }

    /**
     * An elevation of exactly 10 is applied after a 150 ms delay; any other value is applied at
     * once.
     */
    fun applyToolbarElevation(elevation: Float) {
        Timber.d("applyToolbarElevation(), elevation:[%s]", elevation)
        if (elevation == 10f) {
            Handler().postDelayed({
                ViewCompat.setElevation(findViewById<AppBarLayout>(R.id.appbar_container), elevation)

            }, 150)
        } else {
            ViewCompat.setElevation(findViewById<AppBarLayout>(R.id.appbar_container), elevation)
        }

    }

    /**
     * Loads the avatar with disk caching of all data and a solid color placeholder. The border is
     * transparent only when the image did not come from the memory cache and no user is logged in;
     * otherwise it uses the theme's toolbar avatar color. Returning false from both listener
     * methods lets Glide still set the result on the view.
     */
    override fun bindAvatar(avatarUrl: String) {
        Timber.d("bindAvatar(), avatarUrl:[%s]", avatarUrl)
        Glide.with(this)
            .load(avatarUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: com.bumptech.glide.load.DataSource?, isFirstResource: Boolean): Boolean {

                    val avatar = findViewById<CircleImageView>(R.id.toolbar_view_profile_iv)

                    if (dataSource != DataSource.MEMORY_CACHE && !UserManager.isUserLoggedIn()) {
                        avatar.borderColor = Color.TRANSPARENT
                    } else {
                        avatar.borderColor = this@HomeActivity.getColorFromAttr(R.attr.themeToolbarAvatarColor)

                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

            })
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(ColorDrawable(resources.getColor(R.color.avatar_placeholder_color))))
            .into(findViewById<CircleImageView>(R.id.toolbar_view_profile_iv))
    }


    override fun bindDefaultAvatar() {
        Timber.d("bindDefaultAvatar")
        findViewById<CircleImageView>(R.id.toolbar_view_profile_iv).setImageResource(R.drawable.profile_default_img)

    }

    /**
     * Appends a further page without clearing, so earlier results stay; nothing happens if the
     * adapter is some other type.
     */
    override fun bindMoreSearchResult(data: ArrayList<SearchItem>) {
        findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter.let {

            if (it is TypeSearchListAdapter) {
                it.addAll(data)

            }
        }

    }

    /**
     * Replaces the list contents (clear, then addAll) under a slide transition. It also hides the
     * error view and makes the list visible again, since a history tap hides it.
     */
    override fun bindSearchResult(data: List<SearchItem>, query: String) {
        TransitionManager.beginDelayedTransition(rootLayout, Slide())
        findViewById<LinearLayout>(R.id.activity_home_search_error).toGone()
        findViewById<RecyclerView>(R.id.activity_home_search_rv).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter.let {
            if (it is TypeSearchListAdapter) {
                it.clear()
                it.addAll(data)
            }
        }

    }

    /**
     * Any intent the presenter sends here comes back with LOGIN_REQUEST as its request code.
     */
    override fun checkedStartActivity(intent: Intent) {
        startActivityForResult(intent, FilimoIntent.LOGIN_REQUEST)
    }

    override fun clearBadge() {
        findViewById<CircleImageView>(R.id.toolbar_view_badge).toGone()
    }

    /**
     * 10001 is the same id that showTooltip builds the tooltip with, so this removes exactly that
     * tooltip.
     */
    override fun clearTooltip() {
        Tooltip.remove(this, 10001)

    }

    override fun dismissUpdateDownloadProgressDialog() {
        progressDialog?.dismiss()

    }


    fun getPageTitle(): String = findViewById<TextView>(R.id.toolbar_view_title_tv).text.toString()

    /**
     * Looked up again on each access, so it always reflects the current layout.
     */
    val rootLayout get() = findViewById<CoordinatorLayout>(R.id.new_home_activity_root)


    fun getToolbar(): Toolbar = findViewById(R.id.new_home_toolbar)


    /**
     * A store update opens the market page only when store_url is non-null, and a forced one then
     * closes the activity. A file update starts the APK download through the presenter. If both
     * flags are set, the store branch wins.
     */
    fun handleUpdateClick(filimoUpdate: FilimoDataItem.FilimoUpdate) {
        if (filimoUpdate.isStoreUpdate) {
            filimoUpdate.store_url?.let {
                showMarketUpdate(this, it)
                if (filimoUpdate.isForced) {
                    finish()
                }
            }
        } else if (filimoUpdate.isFileUpdate) {
            mPresenter.downloadUpdateApkFile(filimoUpdate, true)
        }
    }

    /**
     * Runs on every onStart, using the data of whatever intent is current, which onNewIntent
     * updates through setIntent.
     */
    override fun initBranchSession() {
        Timber.tag("EventTracker").i(" Branch.getInstance()[%s]", Branch.getInstance())
        val b = Branch.getInstance()
        b?.initSession(BranchSessionListener, intent.data, this)
    }

    /**
     * A null path is ignored. After the installer is launched, the activity finishes.
     */
    override fun installApk(path: String?) {

        if (path != null) {
            installUpdateApk(this, path)
            finish()
        }
    }

    /**
     * Both checks require PROFILE_REQUEST and test only whether an extra is present, not its
     * value. A kids-lock change refreshes the profile and the home pager. A theme change recreates
     * the activity. Both can happen for one result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FilimoIntent.PROFILE_REQUEST && data?.hasExtra("extra_kids_lock_changed") == true) {
            mPresenter.updateUserProfile()
            (currentFragment as? MainFragment)?.updateViewPagerFragments()
        }
        val isThemeChanged = data?.hasExtra("extra_is_theme_changed")
        Timber.d("onActivityResult(), requestCode:[%s], isThemeChanged:[%s]", requestCode, isThemeChanged)
        if (requestCode == FilimoIntent.PROFILE_REQUEST && isThemeChanged == true) {
            recreate()
        }

    }

    /**
     * Decides in order. An open search panel is only closed. Next, with no exit snackbar showing
     * and at most one back-stack entry: the home fragment or exactly one entry shows the exit
     * snackbar; zero entries with another fragment go to super. After that, exactly one entry
     * finishes the activity and anything else goes to super. Example: on the root with one entry,
     * the first press shows the snackbar and a second press while it is visible finishes.
     */
    override fun onBackPressed() {

        val baseBaseFragment = currentFragment


        Timber.d("onBackPressed(), currentFragment:[%s], count:[%s]", baseBaseFragment, supportFragmentManager.backStackEntryCount)


        val searchContainerRl = findViewById<RelativeLayout>(R.id.activity_home_search_container)
        if (searchContainerRl.visibility == View.VISIBLE) {
            hideSearch()
        } else {
            if (!isBackPressedOnce && supportFragmentManager.backStackEntryCount <= 1) {
                // On the root screen the first back press only asks the user to press back again
                if (!isBackPressedOnce && (baseBaseFragment is MainFragment || supportFragmentManager.backStackEntryCount == 1)) {

                    Snackbar.make(rootLayout, resources.getString(R.string.ask_for_exit), Snackbar.LENGTH_SHORT)
                        .addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                super.onDismissed(transientBottomBar, event)
                                isBackPressedOnce = false
                            }

                            override fun onShown(transientBottomBar: Snackbar?) {
                                super.onShown(transientBottomBar)
                                // The flag follows the snackbar's visibility, so once it is
                                // dismissed a back press asks again.
                                isBackPressedOnce = true
                            }
                        })
                        .setActionTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light))
                        .show()

                    return
                }
                super.onBackPressed()
                return
            }
            if (supportFragmentManager.backStackEntryCount == 1) {
                finish()
            } else {
                super.onBackPressed()
            }

        }


    }

    /**
     * setTheme must come before super.onCreate and setContentView so the inflated views use that
     * theme. The presenter is attached before the views are wired so their callbacks can reach it.
     * Routing and the logo animation run only on a fresh start, because on recreation the
     * FragmentManager restores the fragments itself. A non-empty "isFCM" extra also sends the
     * intent through handleLaunchIntent. The back-stack listener is added before the presenter's
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.NewAppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.new_home_activity)
        mPresenter.attachView(this)
        setSupportActionBar(findViewById(R.id.new_home_toolbar))
        UiUtils.initRtlToolbar(supportActionBar, R.layout.new_toolbar_view)
        initToolbarListeners()
        initSearchView()
        if (savedInstanceState == null) {
            handleIntent(intent)
            startLogoAnimation()
        }
        val msg = intent?.getStringExtra("isFCM")
        if (savedInstanceState == null && msg != null && msg.isNotEmpty()) {
            handleLaunchIntent(intent!!)
        }
        backStackListener = FragmentManager.OnBackStackChangedListener { setFragmentTitle() }
        backStackListener?.let {
            supportFragmentManager.addOnBackStackChangedListener(it)
        }
        mPresenter.onCreate()
    }

    /**
     * Detaches the presenter and releases everything this class registered: the dialog, the typing
     * stream and the back-stack listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mPresenter.isInitialized) {
            mPresenter.detachView()
        }
        progressDialog?.dismiss()
        progressDialog = null
        searchDisposable?.dispose()
        searchDisposable = null
        backStackListener?.let {
            supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackListener = null
    }

    /**
     * Closes search first. setIntent makes the new intent visible to later getIntent calls, such
     * as the Branch session in onStart. A push payload is handled before the host routing.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        hideSearch()
        setIntent(intent)
        val msg = intent?.getStringExtra("isFCM")
        if (msg != null && msg.isNotEmpty()) {
            handleLaunchIntent(intent!!)
        }
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(findViewById<EditText>(R.id.searchTextView), this)
    }

    /**
     * Only request code 1001 is handled, the one every permission request here uses. An empty
     * grantResults, as with a cancelled request, is ignored. Only the first result is read, since
     * one permission is asked for.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1001 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        mPresenter.onFileWritePermissionGranted()
                    } else {
                        mPresenter.onFileWritePermissionNotGranted()
                    }
                }
            }
        }


    }

    /**
     * Re-runs the saved query only if it is not blank; the query is sent as saved, without
     * trimming.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let {
            val query = it.getString("BUNDLE_SEARCH_QUERY")
            if (query != null && query.trim().isNotEmpty()) {
                mPresenter.performSearch(query)
            }
        }
    }

    /**
     * The presenter's onStart is called on every resume, not only when the activity starts.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.onStart()
    }

    /**
     * Saves the query only when the field is not focused. The progress dialog is dismissed because
     * it is not restored with the state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (!findViewById<EditText>(R.id.searchTextView).hasFocus()) {
            outState.putString("BUNDLE_SEARCH_QUERY", findViewById<EditText>(R.id.searchTextView).text.toString())
        }
        progressDialog?.dismiss()
    }

    override fun onSearchLoadFinished() {
        findViewById<MaterialSearchView>(R.id.activity_home_material_sv).loadingFinished()
    }

    override fun onSearchLoadStarted() {
        findViewById<MaterialSearchView>(R.id.activity_home_material_sv).loadingStarted()
    }

    override fun onStart() {
        super.onStart()
        initBranchSession()
    }


    /**
     * Uses PROFILE_REQUEST so onActivityResult reacts to the kids-lock and theme extras.
     */
    override fun openProfileActivity() {
        startActivityForResult(FilimoIntent.createProfileIntent(), FilimoIntent.PROFILE_REQUEST)
    }

    /**
     * When the system says a rationale should be shown, the request waits for the dialog's
     * positive button, and "later" just closes it. Otherwise the permission is requested at once.
     */
    override fun requestWriteFilePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            MaterialDialog.Builder(this).title(R.string.update)
                .content(R.string.file_permission_for_update_description)
                .positiveText(R.string.ok_informal)
                .negativeText(R.string.later)
                .cancelable(false)
                .onPositive { _, _ -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001) }
                .show()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001)
        }
    }

    /**
     * An inner screen (back stack non-empty and the top is not the home fragment) shows the title
     * and nav icon and hides search, logo, profile and the tooltip. Every other case shows the
     * root toolbar. A fragment that is not a BaseFragment gets an empty title.
     */
    override fun setFragmentTitle() {

        val baseFragment = currentFragment

        val mFragmentTitle = (baseFragment as? BaseFragment)?.mFragmentTitle


        Timber.d("setFragmentTitle(), fragmentTitle:[%s]", mFragmentTitle)


        setToolbarTitle(mFragmentTitle
            ?: "")

        if (supportFragmentManager.backStackEntryCount > 0 && baseFragment !is MainFragment) {
            findViewById<ImageButton>(R.id.toolbar_view_search_bt).toGone()
            clearTooltip()
            findViewById<ImageView>(R.id.new_toolbar_logo_iv).toGone()
            findViewById<TextView>(R.id.toolbar_view_title_tv).toVisible()
            findViewById<ImageView>(R.id.toolbar_view_nav_iv).toVisible()
            findViewById<ConstraintLayout>(R.id.toolbar_view_profile_parent_fl).toGone()
        } else {
            findViewById<ImageButton>(R.id.toolbar_view_search_bt).toVisible()
            findViewById<ImageView>(R.id.new_toolbar_logo_iv).toVisible()
            findViewById<TextView>(R.id.toolbar_view_title_tv).toGone()
            findViewById<ImageView>(R.id.toolbar_view_nav_iv).toGone()
            findViewById<ConstraintLayout>(R.id.toolbar_view_profile_parent_fl).toVisible()
        }
    }

    override fun showBadge(color: String) {
        findViewById<CircleImageView>(R.id.toolbar_view_badge).apply {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            this.setImageDrawable(ColorDrawable(Color.parseColor(color)))
            toVisible()
        }
    }

    /**
     * Does nothing if the list has no TypeSearchListAdapter; otherwise it shows the empty-result
     * message and clears the list.
     */
    override fun showEmptySearchResult() {
        val searchAdapter = findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter as? TypeSearchListAdapter
        if (searchAdapter != null) {
            findViewById<LinearLayout>(R.id.activity_home_search_error).toVisible()
            findViewById<TextView>(R.id.activity_home_search_error_tv).text = resources.getString(R.string.empty_search)
            searchAdapter.clear()
        }
    }

    override fun showErrorSearchResult(msgResId: Int) {
        val searchAdapter = findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter as? TypeSearchListAdapter
        if (searchAdapter != null) {
            findViewById<LinearLayout>(R.id.activity_home_search_error).toVisible()
            findViewById<TextView>(R.id.activity_home_search_error_tv).text = resources.getString(msgResId)
            searchAdapter.clear()
        }

        clearSearchResults()
    }

    /**
     * Unlike requestWriteFilePermission, refusing here closes the activity; accepting requests the
     * permission with code 1001.
     */
    override fun showFilePermissionNeededForUpdate() {
        MaterialDialog.Builder(this).title(R.string.update)
            .content(R.string.file_permission_for_update_description)
            .positiveText(R.string.ok_informal)
            .negativeText(R.string.later)
            .cancelable(false)
            .onNegative { _, _ -> finish() }
            .onPositive { _, _ -> ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001) }
            .show()
    }

    /**
     * Starts as an indeterminate spinner that cannot be cancelled. The first progress update
     * replaces it.
     */
    override fun showUpdateDownloadDialog() {
        progressDialog = MaterialDialog.Builder(this)
            .progress(true, 0)
            .content(R.string.downloading_update)
            .progressIndeterminateStyle(true)
            .cancelable(false)
            .build()
        progressDialog?.show()
    }

    /**
     * A forced update gets no cancel button and cannot be dismissed. The text is the change log,
     * or the default update message when that is null.
     */
    override fun showUpdateInstallDialog(filimoUpdate: FilimoDataItem.FilimoUpdate) {
        MaterialDialog.Builder(this)
            .title(R.string.update)
            .content((filimoUpdate.change_log ?: getString(R.string.update_message)) + "")
            .positiveText(R.string.download)
            .also { materialDialog -> if (!filimoUpdate.isForced) materialDialog.negativeText(R.string.cancel) }
            .cancelable(!filimoUpdate.isForced)
            .onPositive { _, _ -> handleUpdateClick(filimoUpdate) }
            .show()
    }

    override fun showUpdateInstallHeader(filimoUpdate: FilimoDataItem.FilimoUpdate) {

        // Publishes the update to the activity-scoped UpdateViewModel. Setting LiveData.value must
        // happen on the main thread.
        ViewModelProviders.of(this).get(UpdateViewModel::class.java)
            .updateLiveData.value = filimoUpdate
    }

    /**
     * A null path shows nothing; otherwise the install runs from the positive button.
     */
    override fun showUpdateReadyToInstallDialog(path: String?) {
        if (path != null) {
            MaterialDialog.Builder(this).title(R.string.update).content(R.string.update_ready_to_install)
                .positiveText(R.string.install_it)
                .negativeText(R.string.cancel)
                .onPositive { _, _ -> installApk(path) }
                .show()
        }
    }

    override fun startFilimoIntentActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * Observes history with this activity as lifecycle owner. Null lists are skipped, and so is
     * any update while the field has text, so history never replaces live results. An empty
     * history shows the hint instead.
     */
    override fun startObservingSearchHistory(data: LiveData<List<SearchHistoryModel>>) {
        observingHistoryItem = data
        historyItemsObserver = Observer<List<SearchHistoryModel>> { items ->
            if (items == null) return@Observer
            if (findViewById<EditText>(R.id.searchTextView).text.isNotEmpty()) return@Observer
            val searchRv = findViewById<RecyclerView>(R.id.activity_home_search_rv)
            val adapter = searchRv.adapter as TypeSearchListAdapter
            adapter.clear()
            if (items.isNotEmpty()) {
                adapter.addAll(items)
                findViewById<LinearLayout>(R.id.activity_home_search_error).toGone()
            } else {
                showSearchHint()
            }


        }
        observingHistoryItem?.observe(this, historyItemsObserver!!)
    }

    /**
     * Removes only the most recently stored observer, and does nothing if none was set.
     */
    override fun stopObservingSearchHistory() {
        if (historyItemsObserver != null) {
            observingHistoryItem?.removeObserver(historyItemsObserver!!)
        }
    }

    /**
     * The first update, when no dialog exists or the current one is indeterminate, swaps in a
     * determinate dialog sized by maxProgress; later calls only set progress. Example: (5, 100)
     * builds a dialog with max 100 at 5, and a following (40, 100) just moves it to 40.
     */
    override fun updateDownloadProgressDialog(currentProgress: Int, maxProgress: Int) {
        if (progressDialog?.isIndeterminateProgress == true || progressDialog == null) {
            progressDialog?.dismiss()
            progressDialog = MaterialDialog.Builder(this)
                .content(R.string.downloading_update)
                .cancelable(false)
                .progress(false, maxProgress)
                .build()
            progressDialog?.show()

        }
        progressDialog?.setProgress(currentProgress)
    }

    fun updateUserProfile() {
        mPresenter.updateUserProfile()
    }

    /**
     * True only if external-storage write permission is currently granted.
     */
    override fun userHasGrantedFilePermission(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds the tooltip with id 10001 under the badge, so clearTooltip can remove it. Closing is
     * reported to the presenter with fromUser and the tooltip type. The typeface is loaded from
     * assets on every call.
     */
    override fun showTooltip(tooltipType: String, tooltipText: String, tooltipColor: String) {
        val tooltip = Tooltip.Builder(10001)
            .anchor(findViewById<CircleImageView>(R.id.toolbar_view_badge), Tooltip.Gravity.BOTTOM)
            .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_NO_CONSUME, 10000)
            .withCallback(object : Tooltip.Callback {
                override fun onTooltipClose(tooltip: Tooltip.TooltipView?, fromUser: Boolean, containsTouch: Boolean) {
                    mPresenter.onTooltipClosed(fromUser, tooltipType)
                }

                override fun onTooltipFailed(view: Tooltip.TooltipView?) {

                }

                override fun onTooltipHidden(view: Tooltip.TooltipView?) {

                }

                override fun onTooltipShown(view: Tooltip.TooltipView?) {

                }

            })
            .text(tooltipText)
            .withOverlay(false)
            .withArrow(true)
            .withColor(Color.parseColor(tooltipColor))
            .withTextColor(-1)
            .maxWidth(500)
            .typeface(Typeface.createFromAsset(assets, "fonts/IRANSansMobile(FaNum).ttf"))
            .floatingAnimation(Tooltip.AnimationBuilder.SLOW)
            .build()
        Tooltip.make(this, tooltip).show()

    }

    /**
     * A signed-in user goes to the profile screen, anyone else to login; both are started with
     * LOGIN_REQUEST.
     */
    fun userProfileClickedOnDrawer(v: View) {
        if (User.IsSignedIn()) {
            startActivityForResult(FilimoIntent.createProfileIntent(), FilimoIntent.LOGIN_REQUEST)
        } else {
            startActivityForResult(FilimoIntent.createLoginIntent(), FilimoIntent.LOGIN_REQUEST)
        }
    }




    /**
     * The screen view is tracked at once. The UI work is posted to the search view's queue so it
     * runs after pending layout, since handleIntent can call this from onCreate. A non-empty query
     * is put into the search view; otherwise the container is shown directly.
     */
    private fun showSearchWithQuery(query: String?) {
        analytics.trackWebEngageScreenView(ScreenViewEvents.SEARCH)
        findViewById<MaterialSearchView>(R.id.activity_home_material_sv).post {
            clearTooltip()
            findViewById<MaterialSearchView>(R.id.activity_home_material_sv).showSearch(true)
            if (!query.isNullOrEmpty()) {
                findViewById<MaterialSearchView>(R.id.activity_home_material_sv).setQuery(query, false)
            } else {
                findViewById<RelativeLayout>(R.id.activity_home_search_container).toVisible()
            }
        }
    }

    /**
     * Acts only when the adapter has items. It clears them and calls onSearchListOpened so the
     * presenter can refill the list.
     */
    private fun clearSearchResults() {
        val searchAdapter = findViewById<RecyclerView>(R.id.activity_home_search_rv).adapter as? TypeSearchListAdapter
        if (searchAdapter != null && !searchAdapter.mItems.isEmpty()) {
            searchAdapter.clear()
            mPresenter.onSearchListOpened()

        }
    }

    /**
     * Passes any text of length one or more, including spaces only.
     */
    private object NonEmptyQueryPredicate : Predicate<String> {
        override fun test(query: String): Boolean {
            return query.length >= 1
        }

    }



    /**
     * Needs a non-empty "type" extra. The "itemid" and "title" extras are passed through with the
     * type mapped by findLinkTypeOfString, and FilimoIntentHandler opens the target.
     */
    private fun handleLaunchIntent(intent: Intent) {
        val typeExtra = intent.getStringExtra("type")
        if (typeExtra != null && typeExtra.isNotEmpty()) {
            val itemId = intent.getStringExtra("itemid")
            val type = intent.getStringExtra("type")
            val typeLink = findLinkTypeOfString(type)
            val title = intent.getStringExtra("title")
            FilimoIntentHandler.handle(this, itemId, typeLink, title)

        }
    }

    /**
     * These view callbacks are empty here.
     */
    override fun onAllPagesLoaded() {}

    override fun onAllPagesReset() {}

    override fun onLoadFailed(msgResId: Int) {}

    override fun onLoadFailed(msg: String) {}

    override fun onLoadFinished() {}

    override fun onLoadStarted() {}

    override fun onLoginIssue() {}

    override fun showUpdateFailedToast(parseError: Int) {}
}
