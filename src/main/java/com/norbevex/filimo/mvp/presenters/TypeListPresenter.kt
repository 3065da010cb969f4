/*
 * Loads a typed list screen: it fetches sections through GetListTypeUsecase, binds non-LIST
 * sections as they are, and splits LIST-themed sections into grid rows sized by the column count
 * before handing them to a weakly held TypeListView. Paging uses two cursors. nextPage pages the
 * whole list response, while verticalListNextPage pages the last section's items, and loadMore
 * tries that one first. Vertically loaded items first fill the empty cells of the last grid row,
 * tracked in lastRowCapacity, then become new rows. onActivityCreated must supply the column count
 * before any LIST rows can be built, and detachView drops the view and disposes both
 * subscriptions.
 */
package com.norbevex.filimo.mvp.presenters

import com.norbevex.filimo.domain.GetListTypeUsecase
import com.norbevex.filimo.domain.GetMovieListByCatUsecase
import com.norbevex.filimo.models.entities.FilimoListInfo
import com.norbevex.filimo.models.entities.FilimoSectionData
import com.norbevex.filimo.models.entities.FilimoViewTheme
import com.norbevex.filimo.models.entities.ListResponse
import com.norbevex.filimo.mvp.views.TypeListView
import com.norbevex.filimo.utils.Utils
import com.garrinix.androidcore.commons.ErrorHandler
import com.garrinix.androidcore.models.entities.ApiPagination
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

class TypeListPresenter @Inject constructor(
    private val getTypeListUsecase: GetListTypeUsecase,
    private val getMovieListByCatUsecase: GetMovieListByCatUsecase) : BasePresenter {

    /**
     * Every view call goes through get() with safe calls, so it is silently skipped once the view
     * has been collected or cleared.
     */
    private var viewReference: WeakReference<TypeListView?>? = null

    private var loadDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null

    var listType: String? = null
    var listId: String? = null

    private var nextPage: ApiPagination? = null
    /**
     * Paging info of the last section in the list. It is taken from the fresh response or the
     * retained view model, and replaced by each vertical page.
     */
    var verticalListNextPage: ApiPagination? = null

    /**
     * Stays null until onActivityCreated runs. While it is null, buildListSections returns null
     * and no LIST rows are bound.
     */
    private var columnCount: Int? = null;
    /**
     * Counts the empty cells in the last grid row. For example, with 3 columns and 7 items it is 3
     * - 7 % 3 = 2.
     */
    private var lastRowCapacity = 0
    var isDataLoading: Boolean = false


    private fun requestList(isMore: Boolean): Single<ListResponse> {
        // The !! throws if nextPage or its forward cursor is null. loadMore only passes isMore
        // after nextPage.hasNextPage() is true.
        return if (isMore) getTypeListUsecase.loadMore(nextPage?.pagingForward!!)
        else getTypeListUsecase.execute(listType!!, listId!!)
    }


    override fun attachView(view: BaseView) {
        this.viewReference = WeakReference(view as TypeListView)
    }

    override fun onCreate() {
        super.onCreate()
    }


    fun onActivityCreated(columnCount: Int) {
        this.columnCount = columnCount
    }


    override fun onRefreshData() {
        viewReference?.get()?.onViewRefreshed()
        super.onRefreshData()
    }


    override fun onDataLoad(isRefresh: Boolean) {
        loadListData(isRefresh, false)
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onPause() {

    }

    /**
     * Vertical paging of the last section comes first. The outer list's next page is requested
     * only when that section has no further page.
     */
    fun loadMore() {
        if (hasVerticalNextPage()) {
            loadMoreVertical()
        } else if (nextPage?.hasNextPage() ?: false) {
            loadListData(false, true)
        }
    }


    private fun loadMoreVertical() {
        // Public flag reset in both the success and error branches, so callers can avoid
        // overlapping requests.
        isDataLoading = true;

        loadMoreDisposable = getMovieListByCatUsecase
                .execute(verticalListNextPage?.pagingForward!!)
                .doOnSubscribe {
                    viewReference?.get()?.bindLoadingItem()
                }
                .subscribe({ listResponse ->
                    viewReference?.get()?.removeLoadingItem()
                    verticalListNextPage = listResponse.ui
                    // A null or empty page binds nothing and leaves lastRowCapacity as it was, but
                    // still updates the cursor and finishes loading.
                    if (listResponse.movielistbycat != null && listResponse.movielistbycat!!.isNotEmpty()) {
                        if (lastRowCapacity > 0)
                            viewReference?.get()?.bindToLastRow(listResponse.movielistbycat!!.take(lastRowCapacity));

                        //Remainder
                        val remainder = listResponse.movielistbycat!!.size - lastRowCapacity
                        // With capacity 2 and one new item, the remainder is -1, so one empty cell
                        // is left in the last row.
                        if (remainder <= 0) lastRowCapacity = -remainder
                        // With capacity 2 and 5 new items, 2 go into the last row and the
                        // remaining 3 become new rows.
                        if (remainder > 0) {
                            val remainderList = listResponse.movielistbycat!!.takeLast(remainder).toMutableList()
                            // The remainder is wrapped in a single section so buildListSections
                            // can chunk it by columnCount and recompute lastRowCapacity for the
                            // new last row.
                            buildListSections(
                                    arrayListOf(FilimoSectionData(
                                            FilimoListInfo.loadMoreVertical(),
                                            remainderList)
                                    ))?.let {
                                viewReference?.get()?.bindDataList(
                                        it,
                                        false,
                                        false)
                            }
                        }

                        viewReference?.get()?.
                                updateMoreListResponseViewModel(listResponse.movielistbycat!!)

                    }


                    viewReference?.get()?.onLoadFinished()
                    isDataLoading = false


                }) { throwable ->
                    viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(throwable))
                    viewReference?.get()?.removeLoadingItem()
                    Timber.e(throwable, "while loadListData() in TagListPresenter->more")
                    isDataLoading = false
                }
    }


    private fun loadListData(isRefresh: Boolean, isFetchingMore: Boolean) {
        // Cached path: when the view model already holds data and this is neither a refresh nor a
        // load-more, both binds and both cursors are restored without a network call.
        if (viewReference?.get()?.viewModel?.
                        hasData() == true && !isRefresh&& !isFetchingMore) {

            //Add Normal Sections
            viewReference?.get()?.viewModel?.retainableModel!!.list!!.list_data
                    ?.let { filterNonListSections(it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        viewReference?.get()?.bindDataList(it, isRefresh, false)
                    }
            //Add List Section
            viewReference?.get()?.viewModel?.retainableModel!!.list!!.list_data
                    ?.let { buildListSections(it) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        viewReference?.get()?.bindDataList(it, isRefresh, true)
                    }

            nextPage = viewReference?.get()?.viewModel?.retainableModel?.ui
            verticalListNextPage = viewReference?.get()?.viewModel?.retainableModel?.list?.list_data?.lastOrNull()?.info?.ui
            viewReference?.get()?.onLoadFinished()
        }else if (!this.listType.isNullOrEmpty() && !this.listId.isNullOrEmpty()) {

            // Network path, taken only when both listType and listId are non-empty. Otherwise the
            // call does nothing.
            loadDisposable = requestList(isFetchingMore)
                    .doOnSubscribe {
                        if (isFetchingMore) viewReference?.get()?.bindLoadingItem()
                        else viewReference?.get()?.onLoadStarted()
                    }
                    .doOnError {
                        // Runs before the error consumer, so the view sees onLoadFinished and then
                        // onLoadFailed.
                        viewReference?.get()?.onLoadFinished()
                    }
                    .subscribe({ listResponse ->
                        nextPage = listResponse.ui

                        verticalListNextPage = listResponse.list?.list_data?.lastOrNull()?.info?.ui;


                        viewReference?.get()?.removeLoadingItem()
                        val listSections = listResponse.list?.list_data
                        if (listSections == null || listSections.isEmpty()) {
                            viewReference?.get()?.onLoadFinished()
                            viewReference?.get()?.showListEmptyView()
                        } else {
                            //Add Normal Sections
                            val setNormalSections =
                                    filterNonListSections(listSections).takeIf { it.isNotEmpty() }?.let {
                                        viewReference?.get()?.bindDataList(
                                                it,
                                                isRefresh,
                                                false)
                                        true
                                    } ?: false

                            //Add List Section
                            buildListSections(
                                    listSections)?.takeIf { it.isNotEmpty() }?.let { paretlist ->
                                viewReference?.get()?.bindDataList(
                                        paretlist.toMutableList().apply {
                                            // When the response has more than one section, a
                                            // placeholder built from the last section's info is
                                            // put ahead of the LIST rows.
                                            if (listSections.size > 1) add(0, FilimoSectionData
                                                    .placeHolder(
                                                            listSections
                                                                    .last().info))
                                        },
                                        if (setNormalSections) false else isRefresh,
                                        false)
                            }

                            if (isRefresh) viewReference?.get()?.onAllPagesReset()
                            // The list counts as fully loaded only when neither the outer cursor
                            // nor the vertical cursor has a next page.
                            if (!listResponse.hasNextPage() && !hasVerticalNextPage())
                                viewReference?.get()?.onAllPagesLoaded()
                            viewReference?.get()?.updateListResponseViewModel(listResponse)
                            viewReference?.get()?.onLoadFinished()
                        }

                    }, { throwable ->
                        Timber.e(throwable, "while loadListData() TypeListPresenter")
                        viewReference?.get()?.removeLoadingItem()
                        viewReference?.get()?.onLoadFailed(ErrorHandler.parseError(throwable))
                    })
        }
    }


    /**
     * Only the first LIST-themed section is used, because the return inside map leaves on the
     * first element. The result is null when there is no LIST section or columnCount is unset.
     * Each chunk from Utils.chop for gridCount becomes its own section with the same info. A full
     * last row sets capacity to 0: 6 items in 3 columns gives 3 - 0 = 3, which is then reset to 0.
     */
    private fun buildListSections(sections: List<FilimoSectionData>): List<FilimoSectionData>? {
        val result = ArrayList<FilimoSectionData>();

        val listThemed = ArrayList(sections.filter {
            it.info.theme == FilimoViewTheme.LIST
        });


        listThemed.map { themedSection ->
            columnCount?.let { gridCount ->
                lastRowCapacity = gridCount - themedSection.data.size % (gridCount)
                if (lastRowCapacity == gridCount) lastRowCapacity = 0

                Utils.chop(themedSection.data, gridCount).map {
                    result.add(FilimoSectionData(themedSection.info, it))
                }
                return result;
            } ?: return null
        }
        return null
    }

    /**
     * A null cursor counts as having no next page.
     */
    private fun hasVerticalNextPage(): Boolean {
        return verticalListNextPage != null && verticalListNextPage!!.hasNextPage()
    }


    private fun filterNonListSections(sections: java.util.ArrayList<FilimoSectionData>):
            List<FilimoSectionData> {
        // Keeps every section whose theme is not LIST, in order. These sections are bound
        // unchanged, without grid chunking.
        return ArrayList(sections.filter { it.info.theme != FilimoViewTheme.LIST });
    }


    /**
     * Clearing the reference turns pending view calls into no-ops, and disposing stops both the
     * load subscription and the load-more subscription.
     */
    override fun detachView() {
        viewReference?.clear()
        loadDisposable?.dispose()
        loadMoreDisposable?.dispose()
    }
}
