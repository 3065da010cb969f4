/*
 * Loads a vitrine listing through a use case, turns each section of the response into list rows
 * according to the type of its first item, and pushes those rows to a weakly held view.
 * onDataLoad, loadMore and onRetry all lead into loadVitrine, which either requests the network or
 * rebuilds the rows from the response the view's view model has retained. nextPageUrl is shared
 * paging state: each response sets it, reaching the last page clears it, and getRequest reads it
 * to choose between the next page and a fresh first page. View callbacks only run after
 * attachView, and detachView disposes both subscriptions.
 */
package com.norbevex.filimo.features.vitrine

import com.norbevex.filimo.core.utils.ViewModel
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.auth.UserManager
import com.norbevex.filimo.features.vitrine.models.FilimoAdsWrapper
import com.norbevex.filimo.features.vitrine.models.HeaderWrapper
import com.norbevex.filimo.features.vitrine.models.MovieWrapper
import com.norbevex.filimo.features.vitrine.models.PosterRowWrapper
import com.norbevex.filimo.features.vitrine.models.PosterTrailerWrapper
import com.norbevex.filimo.features.vitrine.models.PosterWrapper
import com.norbevex.filimo.features.vitrine.models.SingleMovieWrapper
import com.norbevex.filimo.features.vitrine.models.StaticLinkKey
import com.norbevex.filimo.features.vitrine.models.TagWrapper
import com.norbevex.filimo.features.vitrine.models.VitrineMoreType
import com.norbevex.filimo.features.vitrine.models.VitrineResponse
import com.norbevex.filimo.features.vitrine.rows.AdsListRow
import com.norbevex.filimo.features.vitrine.rows.MovieListRow
import com.norbevex.filimo.features.vitrine.rows.PosterListRow
import com.norbevex.filimo.features.vitrine.rows.PosterRowListRow
import com.norbevex.filimo.features.vitrine.rows.PosterTrailerListRow
import com.norbevex.filimo.features.vitrine.rows.SingleMovieListRow
import com.norbevex.filimo.features.vitrine.rows.TagListRow
import com.norbevex.filimo.features.vitrine.rows.UpdateListRow
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.commons.networkCall
import com.garrinix.androidcore.commons.toMainThread
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

open class VitrinePresenter @Inject constructor() : BaseVitrinePresenter() {

    @Inject
    lateinit var getVitrineListUsecase: GetVitrineListUsecase
    /**
     * Every view call goes through ?.get()?, so it is silently skipped before attachView or after
     * the view has been collected or cleared.
     */
    protected var viewReference: WeakReference<VitrineView>? = null

    /**
     * A null or empty value means no further page, and loadMore then does nothing.
     */
    protected var nextPageUrl: String? = null
    /**
     * Only addHeaderUpdateRow sets this, and only with a non-null update; passing null does not
     * clear it.
     */
    var lastCachedUpdate: FilimoDataItem.FilimoUpdate? = null
    /**
     * A null tag is sent to the use case as an empty string; the tag also decides whether sign-in
     * is required.
     */
    protected var tagId: String? = null

    /**
     * Empty here, so crew bio sections produce no row and no other effect.
     */
    override fun bindCrewBioInformation(crewBio: FilimoDataItem.CrewBio) {
    }

    override fun onStop() {
    }

    /**
     * Sections are mapped in response order into a new list; a section whose data is empty or
     * whose first item has an unhandled type adds no row, and a null or empty data collection
     * marks paging as finished.
     */
    private fun createDataViewModel(vitrineResponse: VitrineResponse): ArrayList<ViewModel> {

        val viewModelList: ArrayList<ViewModel> = ArrayList()

        val dataCollection = vitrineResponse.data
        when {
            dataCollection != null && dataCollection.isNotEmpty() -> for (i in dataCollection) {
                // getOrNull keeps an empty section from throwing; it falls through to the else
                // branch.
                when (i.data.getOrNull(0)) {
                    is FilimoDataItem.Tag -> viewModelList.add(TagListRow(i.id, TagWrapper.fromDataItem(i)))
                    is FilimoDataItem.Poster -> viewModelList.add(PosterListRow(i.id, PosterWrapper.fromDataItem(i), HeaderWrapper.fromDataItem(i)))
                    is FilimoDataItem.PosterRow -> viewModelList.add(PosterRowListRow(i.id, PosterRowWrapper.fromDataItem(i), HeaderWrapper.fromDataItem(i)))
                    is FilimoDataItem.CrewBio -> {
                        val list = i.data.map { it as FilimoDataItem.CrewBio }
                        // Only the first crew bio of the section is bound.
                        bindCrewBioInformation(list.first())
                    }
                    is FilimoDataItem.PosterTrailer -> viewModelList.add(PosterTrailerListRow(i.id, PosterTrailerWrapper.fromDataItem(i), HeaderWrapper.fromDataItem(i)))
                    is FilimoDataItem.FilimoAd -> viewModelList.add(AdsListRow(i.id, FilimoAdsWrapper.fromDataItem(i)))
                    is FilimoDataItem.VitrineMovie -> {
                        when (i.moreType) {
                            // Infinite sections add one SingleMovieListRow per item instead of a
                            // single horizontal row, and their own links drive paging.
                            VitrineMoreType.INFINITIVE -> {
                                nextPageUrl = i.links?.nextPageUrl
                                // Example: when both links read the same page URL, that page is
                                // the last one; when links is null, both sides are null, which
                                // also counts as the last page.
                                val isLatestPage = nextPageUrl == i.links?.currentPageUrl
                                if (isLatestPage || i.links == null) {
                                    viewReference?.get()?.onAllPagesLoaded()
                                    nextPageUrl = null
                                }
                                i.data.forEach { item -> viewModelList.add(SingleMovieListRow(i.id, SingleMovieWrapper.fromDataItem(item))) }
                            }
                            else -> viewModelList.add(MovieListRow(i.id, MovieWrapper.fromDataItem(i), HeaderWrapper.fromDataItem(i)))
                        }
                    }
                    else -> {}
                }

            }
            else -> {
                // An empty response ends paging in the same way as a last page.
                viewReference?.get()?.onAllPagesLoaded()
                nextPageUrl = null
            }
        }

        return viewModelList
    }

    /**
     * Separate handles: one for the network request, one for rebuilding rows from the retained
     * response.
     */
    private var homeListDisposable: Disposable? = null
    private var viewModelDataDisposable: Disposable? = null

    override fun attachView(view: BaseView) {
        // The view must implement VitrineView; the cast throws otherwise.
        viewReference = WeakReference<VitrineView>(view as VitrineView?)
    }

    /**
     * The view model is cleared before the reference is dropped, so retained data does not outlive
     * this detach.
     */
    override fun detachView() {
        viewReference?.get()?.clearViewModel()
        viewReference?.clear()
        homeListDisposable?.dispose()
        viewModelDataDisposable?.dispose()
    }

    override fun loadMore() {
        Timber.d("loadMore(), nextPage:[%s]", nextPageUrl)
        if (nextPageUrl != null && !nextPageUrl.isNullOrEmpty())
            loadVitrine(false, true)
    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadVitrine(isRefresh)
    }

    override fun onPause() {
        // Removes the paging spinner so it does not stay visible while paused.
        viewReference?.get()?.removeLoadingItem()
    }

    override fun init(tagId: String?) {
        this.tagId = tagId
    }

    override fun onRefreshData() {
        super.onRefreshData()
        viewReference?.get()?.updateUserAccount()
    }


    override fun onRetry() {
        // Resets the finished-paging state before retrying, so a failed page can be requested
        // again; nothing is requested when no next page is known.
        viewReference?.get()?.onAllPagesReset()
        loadMore()
    }

    private fun loadVitrine(isRefresh: Boolean, isLoadMore: Boolean = false) {
        // Bookmark and history lists need a signed-in user; otherwise the list is emptied, a login
        // error is shown and no request is made.
        if (isLogInNeeded() && !User.IsSignedIn()) {
            viewReference?.get()?.clearListData()
            viewReference?.get()?.clearViewModel()
            viewReference?.get()?.showLogInErrorView()
            viewReference?.get()?.onLoadFinished()
            return
        }

        val viewModel = viewReference?.get()?.getViewModel()
        // The network is used when nothing is retained or on a refresh or a page load; otherwise
        // the rows are rebuilt from the retained response without a request.
        if (viewModel == null || !viewModel.hasData() || isRefresh || isLoadMore) {
            homeListDisposable = getRequest(isRefresh)
                    .map { t ->
                        nextPageUrl = t.links?.nextPageUrl
                        viewReference?.get()?.updateVitrineResponseViewModel(t)

                        if (!isLoadMore) {
                            // The title comes only from the first page or a refresh, never from
                            // later pages.
                            viewReference?.get()?.setPageTitle(t.meta?.title)
                        }

                        return@map createDataViewModel(t)
                    }
                    .doAfterTerminate { viewReference?.get()?.onLoadFinished() }
                    .subscribe({ t ->
                        if (isRefresh) viewReference?.get()?.onAllPagesReset()
                        // isRefresh tells the view whether to replace its items or append to them.
                        viewReference?.get()?.appendVitrineItems(isRefresh, t)
                    }, { throwable ->
                        Timber.e(throwable, "While loadVitrine()")
                        viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(throwable))
                    })
        } else {
            // Rebuild the rows from the response retained in the view model
            viewModelDataDisposable = Single
                    .fromCallable {
                        val vitrineResponse = viewReference?.get()?.getViewModel()?.retainableModel
                        // If nothing is retained, the null assertion throws inside the callable;
                        // the error handler below only logs it, and onLoadFinished is not called.
                        createDataViewModel(vitrineResponse!!)
                    }
                    .networkCall()
                    .toMainThread()
                    .subscribe({ t ->
                        viewReference?.get()?.appendVitrineItems(isRefresh, t)
                        // Paging resumes from the retained response's top-level link, replacing
                        // any value set while the rows were rebuilt.
                        nextPageUrl = viewReference?.get()?.getViewModel()?.retainableModel?.links?.nextPageUrl
                        viewReference?.get()?.onLoadFinished()
                    }, { throwable ->
                        Timber.e(throwable, "While load data from ViewModel")
                    })

        }
    }

    /**
     * Calls onLoadStarted as a side effect; it requests the stored next page unless this is a
     * refresh, and requests the first page for the tag otherwise.
     */
    open fun getRequest(isRefresh: Boolean): Single<VitrineResponse> {
        val usecase = getVitrineListUsecase
        viewReference?.get()?.onLoadStarted()

        return if (nextPageUrl != null && nextPageUrl!!.isNotEmpty() && !isRefresh) {
            usecase.loadMore(nextPageUrl!!)
        } else {
            usecase.execute(tagId ?: "")
        }
    }


    /**
     * Matches the tag against the enum constant names, so the tag must equal a name exactly.
     */
    private fun isLogInNeeded() =
            tagId == StaticLinkKey.BOOKMARK.name || tagId == StaticLinkKey.HISTORY.name

    private var hasRetriedOnce: Boolean = false

    /**
     * Captured at construction, so onStart can detect a sign-in or sign-out that happened while
     * this screen was hidden.
     */
    private var loginStatus = User.IsSignedIn()

    override fun onStart() {
        // A change in sign-in state forces a refresh, after which the new state is stored for the
        // next comparison.
        if (loginStatus != User.IsSignedIn()) {
            onDataLoad(isRefresh = true)
            loginStatus = User.IsSignedIn()
        }
    }

    /**
     * Marks that a retry has happened, signs the user out and reloads from the first page.
     */
    private fun signoutUserAndReload() {
        hasRetriedOnce = true
        UserManager.signOut()
        onRefreshData()
        viewReference?.get()?.updateUserAccount()
    }

    /**
     * Null removes the update row; any other value is cached and shown as a new UpdateListRow.
     */
    fun addHeaderUpdateRow(filimoUpdate: FilimoDataItem.FilimoUpdate?) {
        if (filimoUpdate == null) {
            viewReference?.get()?.removeUpdateRow()
        } else {
            lastCachedUpdate = filimoUpdate
            viewReference?.get()?.addUpdateRow(UpdateListRow(filimoUpdate))
        }
    }
}
