/*
 * Contract for the home screen covering search results and history, the avatar, badges and
 * tooltips, and the in-app update flow from download progress through to APK install. The
 * companion object holds string keys that name sections and Long ids for navigation entries.
 */
package com.norbevex.filimo.mvp.views

import android.content.Intent

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData

import com.norbevex.filimo.db.download.SearchHistoryModel
import com.norbevex.filimo.models.entities.FilimoDataItem
import com.norbevex.filimo.models.entities.SearchItem
import com.garrinix.androidcore.mvp.views.BaseView

interface HomeView : BaseView {
	fun checkedStartActivity(intent: Intent)
	fun requestWriteFilePermission()
	fun showUpdateFailedToast(parseError: Int)
	fun bindMoreSearchResult(data: ArrayList<com.norbevex.filimo.models.entities.SearchItem>)
	fun bindAvatar(avatarUrl: String)
	fun showFilePermissionNeededForUpdate()
	fun openProfileActivity()
	fun showEmptySearchResult()
	fun onSearchLoadFinished()
	fun startObservingSearchHistory(data: LiveData<List<SearchHistoryModel>>)
	fun showTooltip(tooltipType: String, tooltipText: String, tooltipColor: String)
	fun showBadge(color: String)
	/**
	 * The only method here that returns a value, so a presenter can check permission before it
	 * asks for it.
	 */
	fun userHasGrantedFilePermission(): Boolean
	fun onSearchLoadStarted()
	fun initBranchSession()
	fun dismissUpdateDownloadProgressDialog()
	/**
	 * Takes the current and maximum progress values; the dialog draws the ratio between them.
	 */
	fun updateDownloadProgressDialog(currentProgress: Int, maxProgress: Int)
	fun bindSearchResult(data: @kotlin.jvm.JvmSuppressWildcards List<com.norbevex.filimo.models.entities.SearchItem>, query: String)
	fun startFilimoIntentActivity(intent: Intent)
	fun showUpdateInstallHeader(filimoUpdate: FilimoDataItem.FilimoUpdate)
	fun stopObservingSearchHistory()
	fun clearBadge()
	fun bindDefaultAvatar()
	fun showErrorSearchResult(@StringRes msgResId: Int)
	/**
	 * The path may be null, so implementations must handle a missing file location.
	 */
	fun showUpdateReadyToInstallDialog(path: String?)
	fun showUpdateInstallDialog(filimoUpdate: FilimoDataItem.FilimoUpdate)
	fun showUpdateDownloadDialog()
	fun clearTooltip()
	
	fun installApk(path: String?)
	
	companion object {
		// Unlike the other keys, this value is uppercase, and string matching is case sensitive.
		const val SEARCH = "SEARCH"
		const val HOME = "home"
		const val MOVIE_LIST_BY_SPECIAL = "movielistbyspecial"
		const val MOVIE_LIST_BY_RECOM = "movielistbyrecom"
		const val CATEGORYLIST = "categoryList"
		const val CATEGORY_VIDEOS = "categoryVideos"
		const val PAYMENT_LIST = "paymentList"
		const val SEARCH_VIDEO = "searchVideo"
		const val CATEGORIES = "categories"
		const val WATCH_LIST = "watchlist"
		const val WISH_LIST = "wishlist"
		const val DOWNLOADS = "downloads"
		const val ABOUT = "about"
		const val RATED_LIST = "ratedlist"
		const val LIVE_TV = "liveTV"
		const val PAGE = "page"
		const val PACKAGES = "packages"
		// Navigation ids run from 0 to 6 and each must stay unique so that entries can be told
		// apart.
		const val NAV_WISH_LIST = 0L
		const val NAV_WATCH_LIST = 1L
		const val NAV_FIRST_PAGE = 2L
		const val NAV_SUBSCRIPTION_STATUS = 3L
		const val NAV_FREE_INTERNET = 4L
		const val NAV_ABOUT = 5L
		const val NAV_PROFILE = 6L
	}
}
