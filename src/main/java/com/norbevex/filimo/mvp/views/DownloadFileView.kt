/*
 * Callback contract for the downloads screen. A presenter pushes the download list to it by
 * several routes, including a live data stream, a full list, a reset and a DiffUtil result, and it
 * also reports each stage of subtitle download and deletion, keyed by the download argument or by
 * movie uid. Link revalidation follows a started, then failed or updated, then finished sequence.
 */
package com.norbevex.filimo.mvp.views

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil

import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.features.offlineGallery.OfflineMovie
import com.norbevex.filimo.models.entities.NewMovie
import com.garrinix.androidcore.mvp.views.BaseView

interface DownloadFileView : BaseView {
    fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg)
    fun removeItemFromList(item: DownloadFileModel)
    /**
     * Takes a string resource id, while the overload further down takes a literal message.
     */
    fun onSubtitleDownloadFailed(@StringRes error: Int, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDeleteFinished(movieUid: String)
    fun onSubtitleDeleteSucceeded(movieUid: String)
    fun startSubtitleDownloadService(subtitleDownloadArg: SubtitleDownloadArg)
    
    fun linkValidationFinished()
    fun linkValidationFailed()
    fun linkValidationStarted()
    /**
     * Hands over the freshly obtained link and header so the stored record for this download can
     * be rewritten.
     */
    fun updateRecordDownloadLink(downloadFileModel: DownloadFileModel, newDownloadLink: String, newHeader: String)
    fun updateRecordLinkFailed(downloadFileModel: DownloadFileModel, errorMsg: String)
    fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDeleteStarted(movieUid: String)
    fun onSubtitleDeleteFailed(@StringRes error: Int, movieUid: String)
    fun onSubtitleDeleteFailed(error: String, movieUid: String)
    fun startObservingData(data: @JvmSuppressWildcards LiveData<List<DownloadFileModel>>)
	fun bindDownloadList(downloadList: @kotlin.jvm.JvmSuppressWildcards List<com.norbevex.filimo.db.download.DownloadFileModel>)
	/**
	 * Applies a precomputed DiffUtil result to the list, unlike the full rebinding done by the
	 * neighbouring methods.
	 */
	fun bindDownloadDiffResult(diffResult: DiffUtil.DiffResult)
	fun resetDownloadListItems(newDownloadList: @JvmSuppressWildcards List<DownloadFileModel>)
	fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: com.norbevex.filimo.commons.SubtitleDownloadArg)
	fun playOfflineMovie(offlineMovie: com.norbevex.filimo.features.offlineGallery.OfflineMovie)
	fun showOfflineMoveFileRemoved(downloadFile: DownloadFileModel)
	fun showSubtitleChooserDialog(movie: com.norbevex.filimo.models.entities.NewMovie)
}
