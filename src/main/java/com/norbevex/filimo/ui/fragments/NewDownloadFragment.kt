/*
 * Shows the user's download list and acts as the view for DownloadFilePresenter: the presenter
 * pushes full lists, diff results and single removals into the RecyclerView, and row clicks (open,
 * play, pause/resume toggle, delete, overflow menu) are passed back to the presenter. LiveData
 * updates from startObservingData go to the presenter together with the adapter's current items.
 * The scroll position is written in onSaveInstanceState, read back in onViewStateRestored and
 * applied once, after the first layout that follows bindDownloadList. Two lazily built blocking
 * dialogs are shared: one by the subtitle download and delete callbacks, the other by the link
 * validation callbacks, so every show needs a matching dismiss.
 */
package com.norbevex.filimo.ui.fragments

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.core.di.Analytics
import com.norbevex.filimo.core.di.Injectable
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.features.player.ScreenViewEvents
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.PlayerDataSource
import com.norbevex.filimo.mvp.presenters.DownloadFilePresenter
import com.norbevex.filimo.mvp.views.DownloadFileView
import com.norbevex.filimo.network.NetworkManager
import com.norbevex.filimo.services.DownloadService
import com.norbevex.filimo.ui.activities.VideoDetailsActivity
import com.norbevex.filimo.ui.adapters.NewNewDownloadListAdapter
import com.norbevex.filimo.utils.ActivityNavigator
import com.norbevex.filimo.widget.GridSpacingItemDecoration
import com.norbevex.filimo.widget.RtlGridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.garrinix.androidcore.commons.getItem
import com.garrinix.androidcore.commons.toGone
import com.garrinix.androidcore.commons.toVisible
import com.garrinix.androidcore.commons.toast
import com.garrinix.androidcore.ui.adapters.BaseAdapter
import com.garrinix.androidcore.ui.fragments.BaseLceFragment
import com.garrinix.downloadmanager.core.DownloadStatus
import com.garrinix.downloadmanager.db.FileDownloadDatabase
import com.garrinix.service.FileDownloadService
import javax.inject.Inject

/**
 * Uses a two-column grid on tablets and a divided vertical list on phones, both decided by the
 * is_tablet boolean resource.
 */
class NewDownloadFragment : BaseLceFragment<NewNewDownloadListAdapter.ViewHolder, DownloadFileModel>(), DownloadFileView,
    Injectable {

    @Inject
    lateinit var activityNavigator: ActivityNavigator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Holds layout manager state from onViewStateRestored until the next bindDownloadList has laid
     * out; it is cleared after one restore so later binds do not jump the list back.
     */
    private var savedListState: Parcelable? = null

    @Inject
    lateinit var mPresenter: DownloadFilePresenter

    /**
     * Bundle key under which the layout manager state is saved and read back.
     */
    private val listPositionKey = "DOWNLOAD_LIST_POSITION"

    /**
     * Built on first use because it needs the activity; activity!! throws if it is called while
     * the fragment is detached. Indeterminate and not cancelable, so it stays up until a finished,
     * cancelled or delete-finished callback dismisses it.
     */
    private val progressDialogLazy = lazy {
        MaterialDialog.Builder(activity!!)
            .content(R.string.please_wait_)
            .progress(true, 100).cancelable(false).build()
    }

    /**
     * Kept apart from the progress dialog so that link validation and subtitle work do not dismiss
     * each other's dialog.
     */
    private val linkValidationDialogLazy = lazy {
        MaterialDialog.Builder(activity!!).content(R.string.please_wait_).cancelable(false)
            .progress(true, 0).build()
    }

    override fun getDebugTag(): String
        = this.javaClass.name


    override fun getPresenter(): DownloadFilePresenter = mPresenter

    private fun linkValidationDialog(): MaterialDialog {
        return linkValidationDialogLazy.value
    }

    private fun progressDialog(): MaterialDialog {
        return progressDialogLazy.value
    }

    /**
     * Applies the state only when the cast to LinearLayoutManager succeeds; in every case the
     * state is cleared, so a restore is tried at most once.
     */
    private fun restoreListPosition() {
        if (savedListState != null) {
            mRecyclerView?.layoutManager?.let { (it as? LinearLayoutManager)?.onRestoreInstanceState(savedListState) }
        }
        savedListState = null
    }


    companion object {

        fun newInstance(): NewDownloadFragment {
            return NewDownloadFragment()
        }

    }

    /**
     * Bind [downloadList] to the RecyclerView.
     */
    override fun bindDownloadList(downloadList: List<DownloadFileModel>) {
        super.bind(downloadList, true)
        // Waits for a global layout so the new items exist before the scroll state is applied; the
        // listener removes itself first so the restore runs only once.
        if (savedListState != null) {
            mRecyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    restoreListPosition()

                }

            })
        }
    }

    /**
     * Bind [diffResult] to the RecyclerView.
     */
    override fun bindDownloadDiffResult(diffResult: DiffUtil.DiffResult) {
        // Nothing is dispatched if the adapter has not been created yet.
        val adapter = mRecyclerView?.adapter
        adapter?.run {
            diffResult.dispatchUpdatesTo(this)
        }
    }

    /*subtitle services callbacks*/

    override fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg) {
        progressDialog().show()

    }

    override fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg) {
        progressDialog().dismiss()
    }

    override fun onSubtitleDownloadFailed(error: Int, subtitleDownloadArg: SubtitleDownloadArg) {
        // Resolves the string resource and hands it to the String overload, so both error forms
        // show the same long toast.
        onSubtitleDownloadFailed(getString(error), subtitleDownloadArg)

    }

    override fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
    }

    override fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, getString(R.string.subtitle_download_success), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg) {
        progressDialog().dismiss()
    }

    override fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, R.string.subtitle_download_not_found, Toast.LENGTH_SHORT)
            .show()
    }

    override fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: SubtitleDownloadArg) {
        Toast.makeText(activity, R.string.subtitle_download_user_priveledge, Toast.LENGTH_SHORT)
            .show()
    }

    override fun setPresenterArgs() {}

    override fun inject() {}

    override fun getRecyclerAdapter(
        columnWidth: Int,
        columnCount: Int
    ): BaseAdapter<NewNewDownloadListAdapter.ViewHolder, DownloadFileModel> {


        // Glide is tied to this fragment's lifecycle, so image loads in rows stop with it.
        val requestManager = Glide.with(this)
        // The movie id is the part of fileId before the first "_", e.g. "abc_hd" opens "abc". An
        // empty fileId splits to [""], which dropLastWhile trims to an empty array, so nothing
        // opens; a null fileId throws on the !!.
        val openMovieClickHandler = { it: View ->
            (mRecyclerView?.getItem(it) as DownloadFileModel?)?.let { downloadListItem ->
                activity?.let { context ->
                    downloadListItem.fileId!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray().run {

                            if (isNotEmpty()) {
                                VideoDetailsActivity.start(context, get(0))
                            }
                        }
                }
            }
            Unit
        }
        // When offline and the status is 9 or 1, the toast is shown and return@toggle leaves
        // before the presenter is called; every other status is passed on even with no connection.
        val downloadToggleClickHandler = { it: View ->
            (mRecyclerView?.getItem(it) as DownloadFileModel?)?.let toggle@{ downloadListItem ->
                downloadListItem.status?.let {
                    // toggling from these statuses needs a network connection
                    if ((it == 9 || it == 1)
                        && !NetworkManager.isOnline(activity)
                    ) {
                        Toast.makeText(activity, getString(R.string.no_internet), Toast.LENGTH_LONG)
                            .show()
                        return@toggle

                    }
                }

                mPresenter.onDownloadToggleClicked(downloadListItem)
            }
            Unit
        }

        // Forwards the tapped row's item to the presenter, which decides how to play it and may
        // call playOfflineMovie.
        val playClickHandler = { it: View ->
            (mRecyclerView?.getItem(it) as DownloadFileModel?)?.let { downloadListItem ->
                mPresenter.onPlayVideoClicked(downloadListItem)
            }
            Unit
        }

        // Deletion only happens after the user confirms in the dialog; the item is captured when
        // the row is tapped.
        val deleteRowAction = { it: View ->
            (mRecyclerView?.getItem(it) as DownloadFileModel?)?.let { downloadListItem ->
                activity?.let {
                    MaterialDialog.Builder(it).title(R.string.delete)
                        .content(R.string.message_delete_video)
                        .onPositive { dialog, _ ->

                            mPresenter.onDeleteFromGalleryClicked(downloadListItem)
                            dialog.dismiss()
                        }
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .positiveText(R.string.yes)
                        .negativeText(R.string.no)
                        .show()
                }
            }
            Unit
        }

        // Opens the overflow menu anchored on the row's actions icon. The split array only guards
        // the subtitle and visibility steps, while movieUid comes from a plain split, e.g.
        // "abc_hd" gives "abc".
        val itemMenuHandler = { rowView: View ->
            (mRecyclerView?.getItem(rowView) as DownloadFileModel?)?.let { downloadItem ->
                downloadItem.fileId!!.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().run {
                        activity?.let {
                            val movieUid = downloadItem.fileId!!.split("_")[0]
                            val popUpMenu =
                                PopupMenu(
                                    it,
                                    rowView.findViewById<View>(com.norbevex.filimo.R.id.download_item_file_actions_iv)
                                )
                            popUpMenu.inflate(R.menu.download_item_menu)

                            // Delete is hidden while DownloadStatus.isOngoing says the download is
                            // active; status!! throws if it is null. With an empty fileId the
                            // delete item keeps its visibility from the menu resource.
                            if (isNotEmpty()) {
                                popUpMenu.menu.findItem(R.id.action_delete_movie).isVisible =
                                    !DownloadStatus.isOngoing(downloadItem.status!!)
                            }
                            popUpMenu.setOnMenuItemClickListener {

                                // This check is separate from the chain below, so a subtitle click
                                // does not affect the detail or delete branches.
                                if (it.itemId == R.id.action_download_subtitle) {
                                    if (isNotEmpty()) {
                                        mPresenter.fetchSubtitleInfoAndDownload(movieUid)
                                    }
                                }
                                if (it.itemId == R.id.action_movie_detail) {
                                    activity?.let {
                                        VideoDetailsActivity.start(it, movieUid)
                                    }
                                } else if (it.itemId == R.id.action_delete_movie) {
                                    // The item is looked up again from the row when delete is
                                    // chosen, so it reflects the row's current binding rather than
                                    // the one captured when the menu opened.
                                    mRecyclerView?.getItem<DownloadFileModel>(rowView)?.let { downloadFileModel ->
                                        activity?.let { activity ->
                                            MaterialDialog.Builder(activity).title(R.string.delete)
                                                .content(R.string.message_delete_video)
                                                .onPositive { dialog, _ ->

                                                    mPresenter.onDeleteFromGalleryClicked(
                                                        downloadFileModel
                                                    )
                                                    dialog.dismiss()
                                                }
                                                .onNegative { dialog, _ -> dialog.dismiss() }
                                                .positiveText(R.string.yes)
                                                .negativeText(R.string.no)
                                                .itemsGravity(GravityEnum.END)
                                                .buttonsGravity(GravityEnum.END)
                                                .show()
                                        }
                                    }

                                }

                                // Returning true marks the menu click as handled after the menu is
                                // dismissed.
                                popUpMenu.dismiss()
                                true
                            }
                            popUpMenu.show()
                        }
                    }
            }
            Unit
        }
        // The handlers are passed in the order the adapter's constructor expects; swapping them
        // would wire the wrong action to each button.
        return NewNewDownloadListAdapter(
            requestManager,
            playClickHandler,
            downloadToggleClickHandler,
            deleteRowAction,
            itemMenuHandler,
            openMovieClickHandler
        )
    }

    /**
     * On phones the divider's custom drawable replaces the default only when it resolves and the
     * activity is attached; otherwise DividerItemDecoration keeps its default divider.
     */
    override fun getRecyclerItemDecoration(columnCount: Int): RecyclerView.ItemDecoration? {
        val itemDecoration: RecyclerView.ItemDecoration
        if (resources.getBoolean(R.bool.is_tablet)) {
            itemDecoration = GridSpacingItemDecoration(2, 2, true)
        } else {
            val dividerDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            itemDecoration = dividerDecoration
            activity?.run {
                val verticalDivider = ContextCompat.getDrawable(this, R.drawable.download_list_vertical_divider)
                verticalDivider?.run {
                    dividerDecoration.setDrawable(verticalDivider)
                }
            }
        }
        return itemDecoration
    }

    /**
     * The application context is used so the layout manager holds no reference to the activity.
     */
    override fun getRecyclerLayoutManager(columnCount: Int): RecyclerView.LayoutManager {
        val layoutManager: RecyclerView.LayoutManager
        if (resources.getBoolean(R.bool.is_tablet)) {
            layoutManager = RtlGridLayoutManager(activity?.applicationContext, 2)
        } else {
            layoutManager =
                LinearLayoutManager(activity?.applicationContext, RecyclerView.VERTICAL, false)
        }
        return layoutManager
    }

    /**
     * Dismisses the validation spinner before showing the error so the two dialogs do not stack.
     */
    override fun linkValidationFailed() {
        linkValidationDialog().dismiss()
        MaterialDialog.Builder(activity!!)
            .content(resources.getString(R.string.errorValidatingLink))
            .positiveText(R.string.ok_informal).show()
    }

    override fun linkValidationFinished() {
        linkValidationDialog().dismiss()
    }

    override fun linkValidationStarted() {
        linkValidationDialog().show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The title is set on attach, before the base fragment builds its view.
        mFragmentTitle = context.getString(R.string.offline_gallery)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen view is recorded each time the view is created, before the base class
        // inflates the layout.
        analytics.trackWebEngageScreenView(ScreenViewEvents.DOWNLOAD)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Hides leftover error and empty views so only the loading state shows while data loads.
     */
    override fun onLoadStarted() {
        errorView?.toGone()
        val emptyViewLocal = emptyView
        emptyViewLocal?.toGone()
    }

    override fun onLoginIssue() {
        // Names DownloadFileView explicitly to run that interface's implementation, then shows a
        // sign-in snackbar on the list when the list exists.
        super<DownloadFileView>.onLoginIssue()
        mRecyclerView?.run {
            Snackbar.make(
                this@run,
                this@NewDownloadFragment.resources.getString(R.string.you_should_sigin_to_complete_action),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when there is no RecyclerView, which restoreListPosition later skips.
        outState.putParcelable(
            listPositionKey,
            mRecyclerView?.layoutManager?.onSaveInstanceState()
        )
    }

    override fun onSubtitleDeleteFailed(error: Int, movieUid: String) {
        onSubtitleDeleteFailed(getString(error), movieUid)
    }

    override fun onSubtitleDeleteFailed(error: String, movieUid: String) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show()
    }

    override fun onSubtitleDeleteFinished(movieUid: String) {
        progressDialog().dismiss()
    }

    override fun onSubtitleDeleteStarted(movieUid: String) {
        progressDialog().show()
    }

    override fun onSubtitleDeleteSucceeded(movieUid: String) {
        Toast.makeText(activity, R.string.subtitle_delete_success, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout?.isEnabled = false
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.run {
            // Only stores the state; applying it waits for bindDownloadList because the list may
            // still be empty at this point.
            savedListState = getParcelable(listPositionKey)
        }
    }

    override fun playOfflineMovie(offlineMovie: OfflineMovie) {
        val dataSource = PlayerDataSource.galleryMovie(offlineMovie)
        // Wraps the offline movie as a gallery data source for the player screen.
        activityNavigator.showPlayer(requireContext(), dataSource)
    }

    override fun removeItemFromList(item: DownloadFileModel) {
        val list = mAdapter?.mItems
        list?.run {
            // The index is taken before removal; once the item is removed, indexOf would no longer
            // find it.
            mAdapter?.notifyItemRemoved(list.indexOf(item))
            list.remove(item)
        }
    }

    override fun getMvpView(): NewDownloadFragment = this

    override fun resetDownloadListItems(newDownloadList: List<DownloadFileModel>) {
        // Replaces the contents by clearing and re-adding, with no diff, so the row changes are
        // not animated.
        mAdapter?.run {
            clear()
            addAll(newDownloadList)
        }
    }

    override fun showListEmptyView(emptyStateDrawableRes: Int) {

        // Always uses the download icon and text, and hides the retry button because there is
        // nothing to retry here.
        emptyView?.run {
            toVisible()
            findViewById<ImageView>(R.id.empty_view_img_iv).setImageResource(R.drawable.ic_empty_download)
            findViewById<TextView>(R.id.empty_view_title_tv).text = getString(R.string.no_downloaded_video_desc)
            findViewById<TextView>(R.id.empty_view_retry_btn).text = getString(R.string.try_again)
            findViewById<TextView>(R.id.empty_view_retry_btn).toGone()
        }
        // Hides the error view so only the empty state is visible.
        errorView?.toGone()
    }

    override fun showOfflineMoveFileRemoved(downloadFile: DownloadFileModel) {
        toast(R.string.movie_removed_from_storage)
    }

    /**
     * Only runs when the movie reports subtitles. Codes "en" and "fa" map to localized names and
     * any other code is shown as is, e.g. ["en","de"] shows English and "de". The chosen index
     * picks the subtitle at the same position.
     */
    override fun showSubtitleChooserDialog(movie: NewMovie) {
        if (movie.hasSubtitle()) {
            movie.subtitles!!.run {
                val downloadArray = arrayOfNulls<CharSequence>(size)
                forEachIndexed { index, subtitle ->

                    downloadArray[index] =
                        when (subtitle.lng) {
                            "en" -> {
                                getString(R.string.english)
                            }
                            "fa" -> {
                                getString(R.string.persian)
                            }
                            else -> {
                                subtitle.lng
                            }
                        }
                }

                MaterialDialog.Builder(activity!!).title(R.string.subtitle_download)
                    .content(R.string.select_which_subtitle_to_download)
                    .items(*downloadArray)
                    .itemsCallback { _, _, which, _ ->
                        mPresenter.downloadSubtitle(this[which], movie)
                    }
                    .negativeText(R.string.cancel)
                    .show()
            }

        }
    }

    override fun startObservingData(data: LiveData<List<DownloadFileModel>>) {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed;
        // mAdapter!! throws if data arrives before the adapter is set.
        data.observe(this, Observer {
            mPresenter.onObservedDownloadListChanged(mAdapter!!.mItems, it)
        })
    }

    override fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg) {
        mRecyclerView?.run {
            // The snackbar fills the first format slot with an empty string and the second with
            // the movie title.
            Snackbar.make(
                this,
                String.format(
                    this@NewDownloadFragment.resources.getString(R.string.subtitle_downloading_token),
                    "", subtitleDownloadArg.movieTitle
                ),
                Snackbar.LENGTH_LONG
            ).show()
        }
        // The subtitle download runs in DownloadService; it is started only while the fragment has
        // an activity.
        activity?.run {
            DownloadService.subtitleDownloadIntent(this, subtitleDownloadArg).run {
                startService(this)
            }
        }
    }

    override fun updateRecordDownloadLink(
        downloadFileModel: DownloadFileModel,
        newDownloadLink: String,
        newHeader: String
    ) {
        // The new link and header are stored first, then the download is requested again with
        // them, tagged "downloads_list_play" and with the file's existing subtitle, cover, quality
        // and storage settings.
        FileDownloadDatabase.getInstance()
            .updateDownloadLink(downloadFileModel.fileId, newDownloadLink, newHeader)
        FileDownloadService.requestDownload(
            downloadFileModel.hasSubtitle(),
            downloadFileModel.thumbUrl, downloadFileModel.isHd,
            downloadFileModel.fileId, newDownloadLink, downloadFileModel.fileName,
            newHeader, "downloads_list_play", downloadFileModel.hasCover(),
            downloadFileModel.coverUrl, downloadFileModel.isOnInternalStorage
        )
    }

    override fun updateRecordLinkFailed(downloadFileModel: DownloadFileModel, errorMsg: String) {
        // Shows the presenter's error text in a plain dialog; activity!! throws if the fragment is
        // detached.
        MaterialDialog.Builder(activity!!)
            .content(errorMsg).positiveText(R.string.ok_informal)
            .show()
    }
}
