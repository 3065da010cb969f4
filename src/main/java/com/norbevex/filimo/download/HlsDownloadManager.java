/*
 * Coordinates a movie download from the main thread. startDownload hands the manifest runnable of
 * a pooled HlsDownloadTask to a fixed eight-thread executor, and worker code reports progress back
 * through handleState. The main-looper handler then turns each state code into UI, such as showing
 * the progress dialog, offering a quality list, starting the media-file step or opening the
 * downloads screen. The activity, movie and callback are held in weak references on the single
 * shared instance, so each startDownload replaces those of any earlier call. Finished or failed
 * tasks return to an idle pool through recycleTask, which also drops the context and callback.
 */
package com.norbevex.filimo.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.norbevex.filimo.R;
import com.norbevex.filimo.app.FilimoIntent;
import com.norbevex.filimo.commons.ExtensionsKt;
import com.norbevex.filimo.details.presenter.VideoDetailsPresenter;
import com.norbevex.filimo.model.MovieOffact;
import com.norbevex.filimo.models.entities.NewMovie;
import com.garrinix.downloadmanager.db.FileDownloadDatabase;
import com.garrinix.service.FileDownloadService;
import com.garrinix.util.DeviceInfo;
import com.garrinix.util.LocaleUtils;
import com.garrinix.util.StringUtil;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Singleton: all public entry points go through the eagerly created instance, and its monitor is
 * the lock HlsDownloadTask uses when it reads or sets its current thread.
 */
public class HlsDownloadManager {
    private static final TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private static HlsDownloadManager instance = new HlsDownloadManager();
    /**
     * Backing queue of the executor. Because it is unbounded, the pool never grows past its eight
     * core threads and extra runnables wait here.
     */
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
    /**
     * Pool of reset tasks that startDownload and continueToMediaFiles reuse before creating a new
     * one.
     */
    private final Queue<HlsDownloadTask> idleTasks = new LinkedBlockingQueue<HlsDownloadTask>();
    private final ThreadPoolExecutor executor;
    /**
     * Bound to the main looper so dialogs and toasts are built on the UI thread even though states
     * are posted from executor threads. message.what is a manager state code and message.obj is
     * the task that produced it.
     */
    private Handler handler =
            new Handler(Looper.getMainLooper()) {
                public void handleMessage(Message message) {
                    HlsDownloadTask downloadTask = (HlsDownloadTask) message.obj;
                    ProgressDialog progressDialog = downloadTask.getProgressDialog();
                    Timber.d("handleMessage(), msg:[%s], what:[%d]", message, message.what);
                    switch (message.what) {
                        case -1:
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                            // The context is weak and is cleared by recycleTask, so the toast is
                            // skipped if the activity is gone or an earlier task was already
                            // recycled.
                            if (contextRef != null && contextRef.get() != null)
                                Toast.makeText(contextRef.get(), R.string.server_error_retry, Toast.LENGTH_LONG).show();
                            recycleTask(downloadTask);
                            break;
                        // State 1 means a step has started; for example, manifest state 0 maps
                        // here, so the progress dialog is shown.
                        case 1:
                            if (progressDialog != null)
                                progressDialog.show();
                            break;
                        // State 2 means the offer was fetched with at least one stream.
                        case 2:
                            showQualityChooser(downloadTask, progressDialog);
                            break;
                        // State 3 means the playlist step succeeded, so the media-file step is
                        // chained on a fresh task.
                        case 3:
                            continueToMediaFiles(downloadTask, progressDialog);
                            break;
                        // State 4 means the media-file step succeeded and ends the chain: the
                        // downloads screen opens and the task is pooled.
                        case 4:
                            openDownloads(progressDialog);
                            recycleTask(downloadTask);
                            break;
                        // Unlike -1 and 4, this case does not recycle the task, so the context is
                        // still set when the error dialog is built.
                        case 403:
                            showDownloadError(downloadTask, progressDialog);
                            return;
                        default:
                            super.handleMessage(message);
                            break;
                    }
                }
            };
    /**
     * Weak, so a pending download does not keep the activity, movie or listener alive. Readers
     * must handle a cleared reference.
     */
    private WeakReference<NewMovie> movieRef;
    private WeakReference<Context> contextRef;
    private WeakReference<DownloadCallback> callbackRef;

    private HlsDownloadManager() {
        // Eight core and eight maximum threads with a one-second keep-alive. The keep-alive only
        // affects threads above the core count, which the unbounded queue never creates.
        executor = new ThreadPoolExecutor(8, 8, 1, keepAliveUnit, workQueue);
    }

    public static HlsDownloadManager getInstance() {
        return instance;
    }

    /**
     * Bound to the progress dialog's cancel listener. It copies the entries still waiting in the
     * executor queue and interrupts the worker thread recorded on each, under the instance lock.
     * Runnables that a thread has already taken are no longer in the queue, so they are not part
     * of this snapshot.
     */
    public static void cancelAll() {
        HlsDownloadTask[] downloadTasks = new HlsDownloadTask[instance.workQueue.size()];
        instance.workQueue.toArray(downloadTasks);
        synchronized (instance) {
            for (HlsDownloadTask downloadTask : downloadTasks)
                if (downloadTask.workerThread != null) {
                    downloadTask.workerThread.interrupt();
                }
        }
    }

    public static void removeDownload(HlsDownloadTask task, URL playlistUrl) {
    }

    /**
     * Entry point on the UI thread. It records the activity, movie and optional callback for the
     * later handler steps, ties dialog cancellation to cancelAll, and queues the manifest step.
     * Results arrive later through handleState, not through the returned task.
     */
    public static HlsDownloadTask startDownload(Activity activity, ProgressDialog progressDialog,
                                                NewMovie movieItem, DownloadCallback callback) {
        instance.contextRef = new WeakReference<>(activity);
        instance.movieRef = new WeakReference<>(movieItem);
        // A null callback leaves the previous callbackRef in place, which may still hold an
        // earlier caller's listener unless recycleTask cleared it.
        if (callback != null)
            instance.callbackRef = new WeakReference<>(callback);
        progressDialog.setOnCancelListener(
                new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialogInterface) {
                        HlsDownloadManager.cancelAll();
                    }
                });
        // Reuse a reset task from the pool when one is available.
        HlsDownloadTask task = instance.idleTasks.poll();
        if (task == null) {
            task = new HlsDownloadTask();
        }
        task.prepare(instance, progressDialog, movieItem);
        instance.executor.execute(task.getManifestDownloadRunnable());
        return task;
    }

    /**
     * Called from worker threads through HlsDownloadTask.notifyState. Posting to the handler moves
     * the state onto the main thread, so callers never touch UI directly.
     */
    public void handleState(HlsDownloadTask task, int state) {
        handler.obtainMessage(state, task).sendToTarget();
    }

    /**
     * Shows the message that ManifestDownloadRunnable stored on the task when the server reported
     * the download limit.
     */
    private void showDownloadError(HlsDownloadTask task, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        if (contextRef == null || contextRef.get() == null)
            return;

        MaterialDialog.Builder downloadError = new MaterialDialog.Builder(contextRef.get())
                .title(R.string.download_movie)
                .content(task.getDownloadErrorMessage())
                .negativeText(R.string.ok_informal)
                .buttonsGravity(GravityEnum.END);
        // Any exception from show() is swallowed, so a dialog that cannot attach to the activity
        // does not crash the main thread.
        try {
            downloadError.show();
        } catch (Exception e) {
        }
    }


    /**
     * Chains the media-file step after the playlist step. A second task, pooled or new, receives
     * the playlist URL, segment list, quality, headers, key and group size from the finished task
     * and runs its database runnable. Success of that runnable later arrives here as state 4.
     */
    private void continueToMediaFiles(HlsDownloadTask task, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        HlsDownloadTask downloadTask = instance.idleTasks.poll();
        if (downloadTask == null) {
            downloadTask = new HlsDownloadTask();
        }
        // The movie comes from the manager's movieRef, which holds the one from the latest
        // startDownload call.
        downloadTask.prepareForPlaylist(
                instance,
                progressDialog,
                movieRef.get(),
                task.getPlaylistUrl().toString(),
                task.getMediaFiles(),
                task.getPlaylistQuality(),
                task.getDownloadHeaders(),
                task.getEncryptionKey(),
                task.getGroupSize());
        instance.executor.execute(downloadTask.getMediaFilesDatabaseRunnable());
    }

    /**
     * Lists every stream from the fetched offer. On a pick it either reports an earlier download
     * of that quality or queues a new download with FileDownloadService.
     */
    private void showQualityChooser(final HlsDownloadTask task, ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        final ArrayList<MovieOffact.Stream> streams = task.getMovieOffact().getStream();
        final String[] items = new String[streams.size()];
        // Checked before any context use. ManifestDownloadRunnable only reports success when at
        // least one stream exists, so the list is not empty on that path.
        if (contextRef == null || contextRef.get() == null)
            return;
        for (int index = 0; index < items.length; index++) {
            // Each row is the stream's profile plus its human-readable size, formatted through the
            // quality_size_ string resource.
            String sizeText = task.getMovieOffact().getHumanReadableProfileSize(contextRef.get(), streams.get(index).getProfile());
            items[index] = contextRef.get().getString(R.string.quality_size_, streams.get(index).getProfile(), sizeText);
        }


        if (contextRef == null || contextRef.get() == null)
            return;
        MaterialDialog.Builder selector = new MaterialDialog.Builder(contextRef.get())
                .title(R.string.action_choose_video_quality)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // Storage is checked against the size from the offer's profile table.
                        // checkFreeStorage shows its own dialog when space is short, and returning
                        // here skips the dismiss below.
                        long size = task.getMovieOffact().getProfileSize(streams.get(which).getProfile());
                        if (!checkFreeStorage(size)) {
                            return;
                        } else {
                            final String movieId = movieRef.get().getUid();
                            final String movieTitle = movieRef.get().getMovie_title();
                            final String movieImage = movieRef.get().getMovie_img_s();
                            final boolean movieHd = movieRef.get().isHd();
                            final boolean movieHasCover = movieRef.get().hasCover();
                            final String movieCover = movieRef.get().getCover();
                            final String movieSrc = streams.get(which).getSrc();
                            final String movieQuality = streams.get(which).getProfile();
                            // size1 is the stream's own size and is what the callback receives;
                            // the storage check above uses the profile size instead.
                            final long size1 = streams.get(which).getSize();
                            // With title "Film", uid "42" and profile "720p", the title becomes
                            // "Film (720p)" and the file name "42_720p.mp4". The file name is also
                            // the key looked up in the download database.
                            final String title = movieTitle + " (" + movieQuality + ")";
                            final String filename = movieId + "_" + movieQuality + ".mp4";
                            final String headers = task.getDownloadHeaders();
                            final boolean hasSubtitle = VideoDetailsPresenter.Companion.hasSubtitle(movieRef.get());


                            int fileStatusFromDatabase = FileDownloadDatabase.getInstance().getFileStatusFromDatabase(filename);
                            // status 0: this quality was already downloaded
                            if (fileStatusFromDatabase == 0) {
                                if (contextRef == null || contextRef.get() == null)
                                    return;
                                MaterialDialog.Builder alreadyDownloaded = new MaterialDialog.Builder(contextRef.get())
                                        .content(R.string.downloaded_before_this_quality)
                                        .positiveText(R.string.ok_informal)
                                        .neutralText(R.string.manage_downloads)
                                        .buttonsGravity(GravityEnum.END)
                                        .callback(new MaterialDialog.ButtonCallback() {
                                            @Override
                                            public void onNeutral(MaterialDialog dialog) {
                                                super.onNeutral(dialog);
                                                if (contextRef != null && contextRef.get() != null)
                                                    contextRef.get().startActivity(FilimoIntent.createDownloadsIntent());
                                            }

                                            // Pressing OK on the already-downloaded notice still
                                            // reports the quality and size to the callback, the
                                            // same as for a new download.
                                            @Override
                                            public void onPositive(MaterialDialog dialog) {
                                                super.onPositive(dialog);
                                                if (callbackRef != null && callbackRef.get() != null) {
                                                    callbackRef.get().onDownloadStarted(movieQuality, size1);
                                                }
                                            }
                                        });
                                try {
                                    alreadyDownloaded.show();
                                } catch (Exception ignore) {
                                }
                                return;
                            }
                            // Passes the stream source URL, the JSON header string built in
                            // ManifestDownloadRunnable and the movie's display fields to the
                            // service.
                            FileDownloadService.requestDownload(hasSubtitle, movieImage,
                                    movieHd, filename, movieSrc, title, headers, "video_details", movieHasCover, movieCover);
                            if (contextRef != null && contextRef.get() != null) {
                                MaterialDialog.Builder builder = new MaterialDialog.Builder(contextRef.get())
                                        .title(R.string.download_movie)
                                        .content(R.string.add_to_queue)
                                        .dismissListener(dialog1 -> {
                                            if (callbackRef != null && callbackRef.get() != null) {
                                                callbackRef.get().onDownloadStarted(movieQuality, size1);
                                            }
                                        })
                                        .positiveText(R.string.ok_informal)
                                        .cancelable(true);
                                try {
                                    builder.show();
                                } catch (Exception ignore) {
                                }
                            }
                        }

                        // Reached only on the new-download path, because the early returns above
                        // skip it.
                        try {
                            dialog.dismiss();
                        } catch (Exception ignore) {
                        }
                    }
                })
                .negativeText(R.string.cancel)
                .itemsGravity(GravityEnum.START)
                .buttonsGravity(GravityEnum.START);
        // A non-empty server message is rendered as HTML above the list, and the list items are
        // shown in gray.
        String msg = task.getMovieOffact().getMsg();
        if (!TextUtils.isEmpty(msg)) {
            selector.content(ExtensionsKt.asHtml(msg))
                    .itemsColor(Color.parseColor("#888888"))
                    .contentColor(Color.BLACK);
        }
        try {
            selector.show();
        } catch (Exception ignore) {
        }
    }

    /**
     * Handles state 4: hides the progress dialog, then opens the downloads screen if the activity
     * is still alive.
     */
    private void openDownloads(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.hide();
        }
        if (contextRef != null && contextRef.get() != null)
            contextRef.get().startActivity(FilimoIntent.createDownloadsIntent());
    }

    /**
     * Returns true when the device reports enough free space. Otherwise it shows the requested and
     * free sizes in Persian digits and returns false. Without a live context it returns false
     * without showing anything.
     */
    private boolean checkFreeStorage(long size) {
        if (DeviceInfo.getInstance().hasFreeStorage(size)) {
            return true;
        }
        if (contextRef == null || contextRef.get() == null)
            return false;
        String requestedSize = LocaleUtils.toPersianDigits(StringUtil.humanizeSize(contextRef.get(), size));
        long freeStorage1 = DeviceInfo.getInstance().getFreeStorage();
        String freeStorage = LocaleUtils.toPersianDigits(StringUtil.humanizeSize(contextRef.get(), freeStorage1));
        MaterialDialog.Builder lowSpace = new MaterialDialog.Builder(contextRef.get())
                .title(R.string.low_disk_space_for_download)
                .content(R.string.do_not_have_free_storage, requestedSize, freeStorage)
                .negativeText(R.string.ok_informal)
                .buttonsGravity(GravityEnum.END);
        try {
            lowSpace.show();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns a task to the pool. The context and callback are manager-wide, so clearing them also
     * suppresses UI for any other task still in flight; movieRef is left as it is.
     */
    void recycleTask(HlsDownloadTask downloadTask) {
        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }
        if (callbackRef != null) {
            callbackRef.clear();
            callbackRef = null;
        }
        // Reset happens before offering, so a later startDownload never sees this run's dialog,
        // movie or offer.
        downloadTask.reset();
        idleTasks.offer(downloadTask);
    }

    /**
     * Listener for the caller. Only onDownloadStarted is invoked in this class, with the chosen
     * profile and the stream size.
     */
    public interface DownloadCallback {
        void onDownloadStarted(String quality, long size);

        void onDownloadFinished();

        void onDownloadFailed();
    }
}
