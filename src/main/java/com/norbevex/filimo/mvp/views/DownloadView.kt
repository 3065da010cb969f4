/*
 * Callback contract for download handling that extends View instead of BaseView. It identifies a
 * download by the download manager library's FileDownloadInfo or by a file id string rather than
 * by a database model. Its subtitle and link validation callbacks otherwise match the download
 * file view's.
 */
package com.norbevex.filimo.mvp.views

import androidx.annotation.StringRes

import com.norbevex.filimo.commons.FilimoSubtitle
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.garrinix.downloadmanager.model.FileDownloadInfo

interface DownloadView : View {
    fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFailed(@StringRes error: Int, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDeleteFinished(movieUid: String)
    fun onSubtitleDeleteSucceeded(movieUid: String)
    fun linkValidationFinished()
    fun linkValidationStarted()
    fun updateRecordDownloadLink(downloadId: FileDownloadInfo, newDownloadLink: String, newHeader: String)
    /**
     * Identifies the download by a file id string and supplies the renewed link and header it
     * should continue with.
     */
    fun resumeDownload(fileId: String, newDownloadLink: String, newHeader: String)
    fun updateRecordLinkFailed(fileDownloadInfo: FileDownloadInfo, errorMsg: String)
    fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg)
    fun onSubtitleDeleteStarted(movieUid: String)
    fun onSubtitleDeleteFailed(@StringRes error: Int, movieUid: String)
    fun onSubtitleDeleteFailed(error: String, movieUid: String)
    fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: SubtitleDownloadArg)
    /**
     * Passes the movie's uid, title and image together with the candidate subtitles so the chooser
     * can be built without another lookup.
     */
    fun showAvailableSubtitles(uid:String, movie_title:String, movie_img_s:String, subtitleList:ArrayList<FilimoSubtitle>)
}
