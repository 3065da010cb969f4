/*
 * Drives the downloads list screen. It loads the stored downloads and hands them to the view, and
 * turns item taps into download-service requests to start, resume, pause or play offline. It also
 * refreshes stale links through the offact use case and LinkResolver, and fetches, starts, cancels
 * or deletes subtitles. The view is reached only through a weak reference, so each callback first
 * resolves it and is dropped once detachView has cleared it or the view is gone. The load, fetch,
 * link and play chains keep their Disposable in fields so that detachView can dispose them.
 * attachView must run first for any result to reach a view.
 */
package com.norbevex.filimo.mvp.presenters

import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.norbevex.filimo.R
import com.norbevex.filimo.commons.SubtitleDownloadArg
import com.norbevex.filimo.db.download.DownloadFileModel
import com.norbevex.filimo.domain.GetAllDownloadsUsecase
import com.norbevex.filimo.domain.GetVideoOffactUsecase
import com.norbevex.filimo.domain.PlayOfflineMovieUsecase
import com.norbevex.filimo.features.auth.User
import com.norbevex.filimo.features.detail.NewGetMovieUsecase
import com.norbevex.filimo.features.detail.NewMovieResponseToNewMovieTransformer
import com.norbevex.filimo.features.offlineGallery.DownloadedGalleryMovieNotFoundException
import com.norbevex.filimo.models.entities.NewMovie
import com.norbevex.filimo.models.entities.Subtitle
import com.norbevex.filimo.mvp.views.DownloadFileView
import com.norbevex.filimo.utils.DownloadListDiffCallback
import com.norbevex.filimo.utils.ErrorHandler
import com.crashlytics.android.Crashlytics
import com.garrinix.androidcore.mvp.presenters.BasePresenter
import com.garrinix.androidcore.mvp.views.BaseView
import com.garrinix.downloadmanager.core.FileDownloader
import com.garrinix.downloadmanager.db.FileDownloadDatabase
import com.garrinix.downloadmanager.db.GroupDownloadDatabase
import com.garrinix.service.FileDownloadService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import javax.inject.Inject
import timber.log.Timber

class DownloadFilePresenter @Inject
constructor(
    private val getAllDownloadsUsecase: GetAllDownloadsUsecase,
    private val getMovieUsecase: NewGetMovieUsecase,
    private val getVideoOffactUsecase: GetVideoOffactUsecase,
    private val playOfflineMovieUsecase: PlayOfflineMovieUsecase
) : BasePresenter {

    // Weak so the presenter does not keep the view alive; it stays null until attachView runs.
    private var viewReference: WeakReference<DownloadFileView>? = null
    private var loadDisposable: Disposable? = null
    private var linkDisposable: Disposable? = null
    private var fetchDisposable: Disposable? = null
    private var playDisposable: Disposable? = null

    // Subtitle download subscriptions keyed by movie uid. cancelSubtitleDownload disposes the
    // entry for a uid and removes it.
    private val subtitleDownloads = HashMap<String, Disposable>()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onStart() {

    }

    override fun onDataLoad(isRefresh: Boolean) {
        loadDownloads(isRefresh)
    }

    // The use case result is passed whole to the view, which starts observing it itself. A load
    // failure is only logged through LoadErrorLogger, and the view gets no error callback.
    private fun loadDownloads(isRefresh: Boolean) {
        loadDisposable = getAllDownloadsUsecase
            .execute()
            .subscribe({ data ->
                viewReference?.get()?.startObservingData(data)
            }, LoadErrorLogger)
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onPause() {

    }

    override fun attachView(view: BaseView) {
        // The cast requires a DownloadFileView; any other BaseView throws ClassCastException here.
        this.viewReference = WeakReference(view as DownloadFileView)
    }

    override fun onStop() {

    }

    override fun detachView() {
        viewReference?.clear()

        // The view is cleared before disposing, so a result still in flight cannot reach it either
        // way.
        loadDisposable?.dispose()
        fetchDisposable?.dispose()
        linkDisposable?.dispose()
        playDisposable?.dispose()
    }


    // Maps the item's stored status code to an action. A blank fileGroup marks a standalone file;
    // otherwise the whole group is resumed or paused together. Statuses 9 and 1 re-validate the
    // download link instead, and any other status does nothing.
    fun onDownloadToggleClicked(downloadFileModel: DownloadFileModel) {
        val status = downloadFileModel.status
        when (status) {
            5 -> if (TextUtils.isEmpty(downloadFileModel.fileGroup)) {
                // A standalone file is requested again with all the metadata needed to recreate
                // its record.
                FileDownloadService.requestDownload(
                    downloadFileModel.hasSubtitle == 1,
                    downloadFileModel.thumbUrl,
                    downloadFileModel.hd == 1,
                    downloadFileModel.fileId,
                    downloadFileModel.fileUrl,
                    downloadFileModel.fileName,
                    downloadFileModel.additionalInfo,
                    "downloads_list_play",
                    downloadFileModel.hasCover(),
                    downloadFileModel.coverUrl,
                    downloadFileModel.isOnInternalStorage()
                )
            } else {
                FileDownloadService.resumeAllDownloads(downloadFileModel.fileGroup)
            }

            // Pausing follows the same standalone-versus-group split as resuming.
            7, 6 -> if (TextUtils.isEmpty(downloadFileModel.fileGroup)) {
                FileDownloadService.pauseDownload(
                    downloadFileModel.fileId,
                    downloadFileModel.fileGroup
                )
            } else {
                FileDownloadService.pauseAllDownloads(downloadFileModel.fileGroup)
            }

            9 -> validateDownloadLink(
                downloadFileModel
            )

            1 -> validateDownloadLink(downloadFileModel)

            else -> {
            }
        }
    }

    // The history record is cleared before the file is deleted. The row is then removed from the
    // view directly rather than waiting for the observed list to change.
    fun onDeleteFromGalleryClicked(downloadFile: DownloadFileModel) {
        FileDownloadDatabase.getInstance()
            .clearItemDownloadHistory(downloadFile.fileId, downloadFile.fileGroup)

        FileDownloader.deleteFile(downloadFile.fileId)

        viewReference?.get()?.removeItemFromList(downloadFile)

    }

    // Chooses how much of the list to rebind. The view gets a full bind when the old list is empty
    // or the new one grew, and a DiffUtil diff when the sizes match and every fileId sits at the
    // same position. It gets a full reset when the sizes match but the order changed.
    // onLoadStarted and onLoadFinished bracket every call, even when newDownloadList is null.
    fun onObservedDownloadListChanged(
        oldDownloadList: ArrayList<DownloadFileModel>,
        newDownloadList: List<DownloadFileModel>?
    ) {

        viewReference?.get()?.onLoadStarted()

        if (newDownloadList != null) {
            val newListSize = newDownloadList.size
            val oldListSize = oldDownloadList.size

            val isNewListLonger = newListSize > oldListSize
            val isOldListLonger = oldListSize > newListSize
            // evaluated only when both lists have the same, non-zero size
            val isSameTheOrder by lazy {
                // indexOf returns the first equal element, so each item is compared with the old
                // item at its own position. For example, old [A,B] and new [B,A] fail on B at
                // index 0 and lead to a full reset.
                newDownloadList.all {
                    oldDownloadList[newDownloadList.indexOf(it)].fileId == it.fileId
                }
            }
            when {
                oldDownloadList.isEmpty() || isNewListLonger -> viewReference?.get()
                    ?.bindDownloadList(newDownloadList)
                // When the new list is shorter, the view's list is left as it is.
                isOldListLonger -> {
                }
                else -> {
                    if (isSameTheOrder) {
                        // partial update
                        val diffResult = DiffUtil.calculateDiff(
                            DownloadListDiffCallback(oldDownloadList, newDownloadList)
                        )

                        // DiffUtil works out which rows changed, moved or were inserted, so only
                        // those rows are redrawn.
                        viewReference?.get()?.bindDownloadDiffResult(diffResult)
                    } else {
                        // complete update
                        viewReference?.get()?.resetDownloadListItems(newDownloadList)
                    }
                }
            }
        }

        viewReference?.get()?.onLoadFinished()
    }

    // Status 0 plays the stored file offline and status 9 re-validates the link. Every other
    // status asks the download service to fetch the file again, as a group request when fileGroup
    // is set.
    fun onPlayVideoClicked(downloadFileModel: DownloadFileModel) {
        when (downloadFileModel.status) {
            0 ->
                playDisposable = playOfflineMovieUsecase.execute(downloadFileModel)
                    .subscribe({ movie ->
                        viewReference?.get()?.playOfflineMovie(movie)
                    }, { throwable ->
                        Timber.e(throwable, "While playOfflineMovieUsecase")
                        // Only a missing downloaded file gets its own message; other playback
                        // errors are just logged.
                        if (throwable is DownloadedGalleryMovieNotFoundException) {
                            viewReference?.get()?.showOfflineMoveFileRemoved(downloadFileModel)
                        }

                    })

            9 -> validateDownloadLink(
                downloadFileModel
            )

            else -> {
                if (TextUtils.isEmpty(downloadFileModel.fileGroup)) {
                    FileDownloadService.requestDownload(
                        downloadFileModel.hasSubtitle == 1,
                        downloadFileModel.thumbUrl,
                        downloadFileModel.hd == 1,
                        downloadFileModel.fileId,
                        downloadFileModel.fileUrl,
                        downloadFileModel.fileName,
                        downloadFileModel.additionalInfo,
                        "downloads_list_play",
                        downloadFileModel.hasCover(),
                        downloadFileModel.coverUrl,
                        downloadFileModel.onInternalStorage == 1
                    )
                } else {
                    // Group requests carry the group's size, read synchronously from
                    // GroupDownloadDatabase.
                    FileDownloadService.requestGroupDownload(
                        downloadFileModel.fileId,
                        downloadFileModel.fileUrl,
                        downloadFileModel.fileName,
                        downloadFileModel.fileGroup,
                        downloadFileModel.additionalInfo,
                        GroupDownloadDatabase.getInstance()
                            .getGroupSize(downloadFileModel.fileGroup),
                        "downloads_list_play",
                        downloadFileModel.onInternalStorage == 1
                    )
                }
            }
        }
    }

    // Requires a signed-in user; otherwise the view is told about the login issue and nothing is
    // fetched. The SubtitleDownloadArg carries only the uid, with the other fields empty, and
    // marks the start, end and failure of this fetch in the view.
    fun fetchSubtitleInfoAndDownload(uid: String) {
        if (!User.IsSignedIn()) {
            viewReference?.get()?.onLoginIssue()
            return
        }
        val subtitleArg = SubtitleDownloadArg(uid, "", "", "", "")
        viewReference?.get()?.onSubtitleDownloadStarted(subtitleArg)
        fetchDisposable = getMovieUsecase
            .execute(uid)
            .compose(NewMovieResponseToNewMovieTransformer())
            .flatMap<NewMovie>(
                MovieResponseToSingleMapper
            )
            .subscribe({ movie ->
                viewReference?.get()?.onSubtitleDownloadFinished(subtitleArg)
                // A movie with exactly one subtitle downloads it at once; otherwise
                // downloadOrChooseSubtitle decides. A movie without subtitles ends after the
                // finished callback.
                if (movie != null && movie.hasSubtitle()) {
                    if (movie.subtitles != null && movie.subtitles!!.size == 1) {
                        downloadSubtitle(movie.subtitles!![0], movie)
                    } else {
                        downloadOrChooseSubtitle(movie)
                    }
                }

            }, { throwable ->
                Timber.d(throwable, " while fetchSubtitleInfoAndDownload()")
                // Finished is reported before the failure, in the same order as the success path.
                viewReference?.get()?.onSubtitleDownloadFinished(subtitleArg)
                val parseError = ErrorHandler.parseError(throwable)
                viewReference?.get()?.onSubtitleDownloadFailed(parseError, subtitleArg)
            })
    }

    // Re-checks hasSubtitle and the single-subtitle case, so it can be called with any movie. A
    // null subtitle list, or one with several entries, makes the view show a chooser dialog.
    private fun downloadOrChooseSubtitle(movie: NewMovie) {

        if (movie.hasSubtitle()) {
            if (movie.subtitles != null && movie.subtitles!!.size == 1) {
                downloadSubtitle(movie.subtitles!![0], movie)
            } else {
                viewReference?.get()?.showSubtitleChooserDialog(movie)
            }
        }
    }

    // A null arg, or a uid with no registered download, is ignored. Otherwise the subscription is
    // disposed, its entry removed and the view told of the cancellation.
    fun cancelSubtitleDownload(subtitleArg: SubtitleDownloadArg?) {
        if (subtitleArg == null) {
            return
        }

        val disposable = subtitleDownloads[subtitleArg.movieUid]
        if (disposable != null) {
            disposable.dispose()
            subtitleDownloads.remove(subtitleArg.movieUid)
            viewReference?.get()?.onSubtitleDownloadCancelled(subtitleArg)
        }
    }

    // Only builds the argument from the movie and subtitle; the view starts the download service
    // itself.
    fun downloadSubtitle(subtitle: Subtitle, movie: NewMovie) {
        viewReference?.get()?.startSubtitleDownloadService(
            SubtitleDownloadArg.fromMovie(movie, subtitle)
        )

    }

    // Derives the movie id and the chosen quality from fileId, asks the offact use case for fresh
    // stream links, and lets LinkResolver pick the matching link. fileId must not be null, or the
    // !! below throws.
    private fun validateDownloadLink(downloadFileModel: DownloadFileModel?) {
        if (downloadFileModel == null) {
            return
        }
        val downloadLink = downloadFileModel.fileUrl
        val downloadId = downloadFileModel.fileId
        // The movie id is the text before the first underscore; for example, "abc_720.mp4" gives
        // "abc".
        val movieId = downloadId!!.split("_")[0]
        // captures the quality part before the ".mp4" extension
        val tp = Pattern.compile(".*_(.+).mp4")
        val m = tp.matcher(downloadId)
        var selectedQuality = ""
        // The greedy prefix makes the group start after the last underscore that still leaves text
        // before mp4, so "abc_x_720.mp4" gives "720". With no match, the quality stays empty and
        // LinkResolver keeps the first stream.
        if (m.find()) {
            selectedQuality = m.group(1)
        }

        Timber.d(
            "downloadLink:[%s], downloadId:[%s], selectedQ:[%s]",
            downloadLink,
            downloadId,
            selectedQuality
        )

        viewReference?.get()?.linkValidationStarted()
        // The use case takes the movie id through this property rather than as an execute()
        // argument, so the assignment has to come first.
        getVideoOffactUsecase.movieId = movieId
        linkDisposable = getVideoOffactUsecase.execute()
            .flatMap(LinkResolver(selectedQuality))
            .subscribe({ linkValidationResult ->
                Timber.i("linkValidationResult:[%s]", linkValidationResult)
                // Both parts of the pair must be non-empty. LinkResolver yields two empty strings
                // when no usable stream came back, and that case ends here with only a log line. A
                // first value of "error" means the second holds the server's message rather than a
                // header.
                if (!linkValidationResult.first.isNullOrEmpty()
                    && !linkValidationResult.second.isNullOrEmpty()
                ) {
                    Timber.d("linkUpdateSucceeded to:[%s])", linkValidationResult)
                    if (linkValidationResult.first == "error") {
                        viewReference?.get()
                            ?.updateRecordLinkFailed(
                                downloadFileModel,
                                linkValidationResult.second
                            )
                    } else {
                        viewReference?.get()
                            ?.updateRecordDownloadLink(
                                downloadFileModel,
                                linkValidationResult.first,
                                linkValidationResult.second
                            )
                    }
                } else {
                    Timber.i("linkUpdate failed")
                }
                // linkValidationFinished is sent for every successful emission, whether or not a
                // record was updated.
                viewReference?.get()?.linkValidationFinished()
            }, { throwable ->
                Timber.i(throwable, "linkValidation()")
                Crashlytics.logException(throwable)
                // On failure the view hears linkValidationFailed only after a 1200 ms timer,
                // delivered on the main thread.
                Observable.timer(1200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { viewReference?.get()?.linkValidationFailed() }
            })

    }

    // Deletes the movie's subtitle files on the io scheduler with DeleteSubtitleCallable and
    // reports back on the main thread. onSubtitleDeleteFinished always comes before the success or
    // failure callback.
    fun deleteSubtitle(movieId: String) {
        viewReference?.get()?.onSubtitleDeleteStarted(movieId)
        Single.defer(DeleteSubtitleCallable(movieId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                Timber.i("deleteSubtitle() delete result:[%b]", result)
                viewReference?.get()?.onSubtitleDeleteFinished(movieId)
                // A false result maps to the subtitle_delete_failed string. A throw from the
                // callable, such as an unlistable folder, reaches the error consumer with a parsed
                // message instead.
                if (result) {
                    viewReference?.get()?.onSubtitleDeleteSucceeded(movieId)
                } else {
                    viewReference?.get()
                        ?.onSubtitleDeleteFailed(R.string.subtitle_delete_failed, movieId)
                }
            }, { throwable ->
                Timber.i(throwable, "deleteSubtitle() while deleting subtitle")
                viewReference?.get()?.onSubtitleDeleteFinished(movieId)
                val message = ErrorHandler.parseError(throwable)
                viewReference?.get()?.onSubtitleDeleteFailed(message, movieId)
            })
    }
}
