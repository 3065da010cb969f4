/*
 * Runs a started service that acts as the view for DownloadPresenter and turns start intents into
 * subtitle download or cancel calls on that presenter. Dagger injects the presenter and
 * NotificationManager, and onCreate attaches the service to the presenter. It builds progress,
 * finished and failed notifications for a subtitle, all posted under the same id from
 * SubtitleDownloadArg.getNotifId(), so each one replaces the one before. The cancel and retry
 * buttons on those notifications carry intents from the companion builders, which send control
 * back into onStartCommand.
 */
package com.norbevex.filimo.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.norbevex.filimo.R
import com.norbevex.filimo.app.FilimoIntent
import com.norbevex.filimo.commons.FilimoSubtitle
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.mvp.presenters.DownloadPresenter
import com.norbevex.filimo.mvp.views.DownloadView
import com.bumptech.glide.request.target.Target
import com.garrinix.downloadmanager.model.FileDownloadInfo
import dagger.android.DaggerService
import timber.log.Timber
import javax.inject.Inject

/**
 * Most DownloadView callbacks are empty here, so presenter events reach the user only through the
 * issue…Notif methods.
 */
class DownloadService : DaggerService(), DownloadView {

    /**
     * A HashSet holding Glide bitmap targets, where an equal target is stored only once.
     */
    private val protectedTargets = HashSet<Target<Bitmap>>()

    /**
     * Returns the same HashSet under the read-only Set type, so callers see later changes but
     * cannot add to it through this type.
     */
    val protectedFromGarbageCollectorTargets: Set<Target<Bitmap>>
        get() = protectedTargets

    @Inject
    lateinit var mDownloadPresenter: DownloadPresenter
    @Inject
    lateinit var mNotificationManager: NotificationManager

    override fun onUserDoesntHavePermissionToDownload(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun updateRecordLinkFailed(fileDownloadInfo: FileDownloadInfo, errorMsg: String) {
        //Not implemented
    }

    override fun updateRecordDownloadLink(downloadId: FileDownloadInfo, newDownloadLink: String, newHeader: String) {
        //Not implemented
    }

    override fun linkValidationStarted() {
        //Not implemented
    }

    override fun linkValidationFinished() {
        //Not implemented
    }

    override fun resumeDownload(fileId: String, newDownloadLink: String, newHeader: String) {
        //Not implemented
    }

    override fun onCreate() {
        // DaggerService.onCreate performs the injection, so it must run before the lateinit fields
        // below are read.
        super.onCreate()
        mDownloadPresenter.attachView(this)
        // Removes every notification this app has posted when the service is created, including
        // any ongoing progress notification still on screen.
        mNotificationManager.cancelAll()
    }

    /**
     * Binding is not supported, so the service runs only through startService intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * "download_type" picks the branch. Inside the subtitle branch, only "action_start" starts a
     * download, and any other action, including null, cancels. For example, an intent from
     * cancelSubtitleDownloadIntent carries "action_stop" and reaches cancelSubtitleDownload.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        val downloadType = intent?.getStringExtra("download_type")
        Timber.d("onStartCommand(), action:[%s], flags:[%d], startId:[%d], downloadType:[%s]",
                action, flags, startId, downloadType)
        // A null or unknown download type matches no branch, so nothing happens apart from the log
        // line.
        when (downloadType) {
            "subtitle_download" -> {
                val subtitleArg = intent!!.getParcelableExtra<SubtitleDownloadArg>("extra_subtitle_arg")
                Timber.d("subtitleArg:[%s]", subtitleArg)
                if ("action_start" == action) mDownloadPresenter.downloadSubtitle(subtitleArg)
                else mDownloadPresenter.cancelSubtitleDownload(subtitleArg)

            }
            "movie_download" -> {
            }
        }
        // With START_STICKY the system may restart the service with a null intent. That intent
        // gives a null download type and falls through the when.
        return Service.START_STICKY
    }

    override fun showAvailableSubtitles(uid: String, movie_title: String, movie_img_s: String, subtitleList: ArrayList<FilimoSubtitle>) {
        //Not implemented
    }

    override fun onSubtitleDeleteSucceeded(movieUid: String) {
        //Not implemented
    }

    override fun onSubtitleDeleteFinished(movieUid: String) {
        //Not implemented
    }

    override fun onSubtitleDeleteFailed(error: String, movieUid: String) {
        //Not implemented
    }

    override fun onSubtitleDeleteFailed(error: Int, movieUid: String) {
        //Not implemented
    }

    override fun onSubtitleDeleteStarted(movieUid: String) {
        //Not implemented
    }

    override fun onSubtitleDownloadSucceeded(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleDownloadCancelled(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleDownloadFinished(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleDownloadFailed(error: String, subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleDownloadFailed(error: Int, subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleNotFound(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    override fun onSubtitleDownloadStarted(subtitleDownloadArg: SubtitleDownloadArg) {
        //Not implemented
    }

    /**
     * Shows an indeterminate bar (max 100, progress 0) in an ongoing notification that the user
     * cannot swipe away. The Cancel action uses getNotifId() as its request code, so
     * PendingIntents for different subtitles stay apart, and FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing one.
     */
    fun issueSubtitleDownloadProgressNotif(subtitleDownloadArg: SubtitleDownloadArg, movieThumb: Bitmap? = null) {
        val notification = NotificationCompat.Builder(this, "DOWNLOAD")
                .setContentTitle(getString(R.string.subtitle_download))
                .setContentText(getString(R.string.subtitle_downloading_token, subtitleDownloadArg.subLang, subtitleDownloadArg.movieTitle))
                .setProgress(100, 0, true)
                .setOngoing(true)
                .setAutoCancel(false)
                .setLargeIcon(if (movieThumb == null) {
                    // Falls back to the launcher icon, decoded again on each call, when no movie
                    // thumbnail is given.
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                } else {
                    movieThumb
                })
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .addAction(R.drawable.ic_stat_cancel, getString(R.string.cancel), PendingIntent.getService(this, subtitleDownloadArg.getNotifId(), cancelSubtitleDownloadIntent(this, subtitleDownloadArg), PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
        mNotificationManager.notify(subtitleDownloadArg.getNotifId(), notification)
    }

    /**
     * Tapping the notification opens the downloads screen through a TaskStackBuilder
     * PendingIntent, and auto-cancel removes the notification after the tap. The notification id
     * is the same as the progress one, so it replaces the ongoing progress notification.
     */
    fun issueSubtitleDownloadFinishedNotif(subtitleDownloadArg: SubtitleDownloadArg, movieThumb: Bitmap? = null) {
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntent(FilimoIntent.createDownloadsIntent())
        val notification = NotificationCompat.Builder(this, "DOWNLOAD")
                .setContentTitle(getString(R.string.subtitle_download_token, subtitleDownloadArg.subLang, subtitleDownloadArg.movieTitle))
                .setContentText(getString(R.string.subtitle_download_success))
                .setContentIntent(stackBuilder.getPendingIntent(subtitleDownloadArg.getNotifId(), PendingIntent.FLAG_UPDATE_CURRENT))
                .setOngoing(false)
                .setAutoCancel(true)
                .setLargeIcon(if (movieThumb == null) {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                } else {
                    movieThumb
                })
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .build()
        mNotificationManager.notify(subtitleDownloadArg.getNotifId(), notification)
    }

    /**
     * Shows the error text as content, and its Retry action sends the start intent back to this
     * service so the download runs again through onStartCommand.
     */
    fun issueSubtitleDownloadFailedNotif(error: String, subtitleDownloadArg: SubtitleDownloadArg, movieThumb: Bitmap? = null) {
        val notification = NotificationCompat.Builder(this, "DOWNLOAD")
                .setContentTitle(getString(R.string.subtitle_download_token, subtitleDownloadArg.subLang, subtitleDownloadArg.movieTitle))
                .setContentText(error)
                .setOngoing(false)
                .setAutoCancel(true)
                .setLargeIcon(if (movieThumb == null) {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                } else {
                    movieThumb
                })
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .addAction(R.drawable.ic_stat_retry, getString(R.string.retry_download), PendingIntent.getService(this, subtitleDownloadArg.getNotifId(), subtitleDownloadIntent(this, subtitleDownloadArg), PendingIntent.FLAG_UPDATE_CURRENT))
                .build()
        mNotificationManager.notify(subtitleDownloadArg.getNotifId(), notification)
    }

    companion object {

        /**
         * Builds an intent with "action_stop" that onStartCommand sends to cancelSubtitleDownload.
         * Its extra keys must match the ones read there.
         */
        fun cancelSubtitleDownloadIntent(context: Context, subtitleDownloadArg: SubtitleDownloadArg): Intent =
                Intent(context, DownloadService::class.java).putExtra("extra_subtitle_arg", subtitleDownloadArg).setAction("action_stop").putExtra("download_type", "subtitle_download")

        /**
         * Builds the same intent as the one above but with "action_start", which onStartCommand
         * sends to downloadSubtitle.
         */
        fun subtitleDownloadIntent(context: Context, subtitleDownloadArg: SubtitleDownloadArg): Intent =
                Intent(context, DownloadService::class.java).putExtra("extra_subtitle_arg", subtitleDownloadArg).setAction("action_start").putExtra("download_type", "subtitle_download")

    }

}
