/*
 * Carries one download's state between the worker runnables and the manager. Each task owns a
 * manifest, a playlist and a media-file runnable bound to itself, receives their results through
 * setters, and translates each runnable's own state codes into manager codes before posting them
 * with notifyState. A task is prepared by startDownload or continueToMediaFiles, and reset and
 * pooled by recycleTask. The current worker thread is guarded by the manager's monitor, the same
 * lock that cancelAll takes.
 */
package com.norbevex.filimo.download;

import android.app.ProgressDialog;

import com.norbevex.filimo.model.MovieOffact;
import com.norbevex.filimo.models.entities.NewMovie;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class HlsDownloadTask implements ManifestDownloadRunnable.ManifestDownloadListener,
        PlaylistDownloadRunnable.PlaylistDownloadCallback,
        MediaFilesDatabaseRunnable.MediaFilesDatabaseCallback {

    /**
     * Static, so every task shares one manager reference and each prepare call overwrites it for
     * all tasks.
     */
    private static HlsDownloadManager manager;
    private Runnable manifestRunnable;
    private Runnable playlistRunnable;
    private Runnable mediaFilesRunnable;
    private WeakReference<NewMovie> movieRef;
    private URL playlistUrl;
    private ArrayList<String> mediaFiles;
    private String playlistQuality;
    private String encryptionKey;
    private String downloadHeaders;
    private long groupSize;
    private WeakReference<ProgressDialog> dialogRef;
    private MovieOffact movieOffact;
    private String downloadErrorMessage;
    Thread workerThread;
    private Thread currentThread;

    /**
     * The three runnables are created once and survive reset, so a pooled task reuses them.
     */
    HlsDownloadTask() {
        manifestRunnable = new ManifestDownloadRunnable(this);
        playlistRunnable = new PlaylistDownloadRunnable(this);
        mediaFilesRunnable = new MediaFilesDatabaseRunnable(this);
        manager = HlsDownloadManager.getInstance();
    }

    /**
     * Prepares the manifest step only; playlistUrl, encryptionKey and groupSize keep whatever an
     * earlier use left.
     */
    void prepare(HlsDownloadManager downloadManager, ProgressDialog progressDialog, NewMovie movieItem) {
        manager = downloadManager;
        dialogRef = new WeakReference<>(progressDialog);
        movieRef = new WeakReference<>(movieItem);

        try {
            new URL(movieItem.getWatch_action().getMovie_src());
        } catch (MalformedURLException malformedURLException) {
        }
    }

    /**
     * Loads the results of a finished playlist step so that getMediaFilesDatabaseRunnable can run
     * with them.
     */
    void prepareForPlaylist(HlsDownloadManager downloadManager, ProgressDialog progressDialog, NewMovie movieItem, String url, ArrayList<String> mediaFiles, String playlistQuality, String downloadHeaders, String encryptionKey, long groupSize) {
        manager = downloadManager;
        dialogRef = new WeakReference<>(progressDialog);
        movieRef = new WeakReference<>(movieItem);

        this.playlistQuality = playlistQuality;
        this.groupSize = groupSize;
        this.downloadHeaders = downloadHeaders;
        this.encryptionKey = encryptionKey;
        this.mediaFiles = mediaFiles;

        // On a malformed url the exception is swallowed and playlistUrl keeps its previous value,
        // which is null on a new task.
        try {
            playlistUrl = new URL(url);
        } catch (MalformedURLException malformedURLException) {
        }
    }

    /**
     * Drops references to the dialog, movie and per-download data before pooling. playlistUrl,
     * encryptionKey, groupSize and downloadErrorMessage are not cleared and remain until
     * overwritten.
     */
    void reset() {
        if (dialogRef != null) {
            dialogRef.clear();
            dialogRef = null;
        }
        if (movieRef != null) {
            movieRef = null;
        }
        movieOffact = null;
        mediaFiles = null;
        playlistQuality = null;
        downloadHeaders = null;
    }

    /**
     * Called from whichever worker thread runs the step; handleState then posts the state to the
     * main thread.
     */
    void notifyState(int state) {
        manager.handleState(this, state);
    }

    Runnable getManifestDownloadRunnable() {
        return manifestRunnable;
    }

    /**
     * Read and written under the manager's monitor, so cancellation sees a consistent value.
     */
    public Thread getCurrentThread() {
        synchronized (manager) {
            return currentThread;
        }
    }

    public String getDownloadErrorMessage() {
        return downloadErrorMessage;
    }

    public String getDownloadHeaders() {
        return downloadHeaders;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public long getGroupSize() {
        return groupSize;
    }

    public ArrayList<String> getMediaFiles() {
        return mediaFiles;
    }

    public Runnable getMediaFilesDatabaseRunnable() {
        return mediaFilesRunnable;
    }

    public MovieOffact getMovieOffact() {
        return movieOffact;
    }

    public Runnable getPlaylistDownloadRunnable() {
        return playlistRunnable;
    }

    public String getPlaylistQuality() {
        return playlistQuality;
    }

    public URL getPlaylistUrl() {
        return playlistUrl;
    }


    public ProgressDialog getProgressDialog() {
        if (dialogRef != null) {
            return dialogRef.get();
        }
        return null;
    }

    public NewMovie getVideoItem() {
        if (movieRef != null) {
            return movieRef.get();
        }
        return null;
    }

    /**
     * Maps manifest codes to manager codes. Success 1 (an offer with streams) becomes 2, -1 and
     * 403 pass through, and any other value, such as the 0 sent at start, becomes 1 to show
     * progress.
     */
    public void handleManifestDownloadState(int state) {
        int outState;
        switch (state) {
            default:
                outState = 1;
                break;
            case 1:
                outState = 2;
                break;
            case -1:
                outState = -1;
                break;
            case 403:
                outState = 403;
                break;
        }
        notifyState(outState);
    }

    /**
     * Success 1 becomes 4, the final manager state; -1 passes through and anything else becomes 1.
     */
    public void handleMediaFilesDatabaseState(int state) {
        int outState;
        switch (state) {
            default:
                outState = 1;
                break;
            case 1:
                outState = 4;
                break;
            case -1:
                outState = -1;
                break;
        }
        notifyState(outState);
    }

    /**
     * Success 1 becomes 3, which makes the manager start the media-file step. Unlike the manifest
     * mapping, 403 is not passed through and would become 1.
     */
    public void handlePlaylistDownloadState(int state) {
        int outState;
        switch (state) {
            default:
                outState = 1;
                break;
            case 1:
                outState = 3;
                break;
            case -1:
                outState = -1;
                break;
        }
        notifyState(outState);
    }

    public void setCurrentThread(Thread thread) {
        synchronized (manager) {
            currentThread = thread;
        }
    }

    public void setDownloadErrorMessage(String downloadErrorMessage) {
        this.downloadErrorMessage = downloadErrorMessage;
    }

    public void setDownloadHeaders(String downloadHeaders) {
        this.downloadHeaders = downloadHeaders;
    }


    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    /**
     * All three thread setters store into the same field. currentThread therefore names the thread
     * of the most recently started step, and ManifestDownloadRunnable sets it back to null when it
     * finishes.
     */
    public void setManifestDownloadThread(Thread thread) {
        setCurrentThread(thread);
    }


    public void setMediaFiles(ArrayList<String> mediaFiles) {
        this.mediaFiles = mediaFiles;
    }

    public void setMediaFilesDatabaseThread(Thread thread) {
        setCurrentThread(thread);
    }

    public void setMovieOffact(MovieOffact movieOffact) {
        this.movieOffact = movieOffact;
    }

    public void setPlaylistDownloadThread(Thread thread) {
        setCurrentThread(thread);
    }

}
