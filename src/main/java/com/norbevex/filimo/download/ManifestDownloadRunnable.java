/*
 * Fetches the movie's download offer from the server on an executor thread and reports the outcome
 * to its listener as state codes. It sends 0 at start and 403 with an error message when the
 * download limit is reached. It sends 1 after storing the offer and a JSON header string when at
 * least one stream exists, and -1 otherwise or on any exception. The listener, an HlsDownloadTask,
 * maps these codes for the manager.
 */
package com.norbevex.filimo.download;

import android.text.TextUtils;

import com.norbevex.filimo.model.MovieOffact;
import com.norbevex.filimo.model.server.MovieOffactResponse;
import com.norbevex.filimo.models.entities.NewMovie;
import com.norbevex.filimo.network.NetworkManager;
import com.norbevex.filimo.network.RequestType;
import com.google.gson.Gson;
import com.garrinix.network.RequestManager;

import org.json.JSONObject;

import timber.log.Timber;

public class ManifestDownloadRunnable implements Runnable {
    final ManifestDownloadListener listener;

    ManifestDownloadRunnable(ManifestDownloadListener manifestDownloadListener) {
        listener = manifestDownloadListener;
    }

    public void run() {
        Timber.d("ManifestDownloadRunnable");
        // Recorded on the listener for the duration of the run and cleared in finally.
        listener.setManifestDownloadThread(Thread.currentThread());
        // 10 is Android's background priority, so the network fetch yields to the UI thread.
        android.os.Process.setThreadPriority(10);
        try {
            // A thread interrupted before the work starts returns without reporting any state, so
            // the progress dialog is left as it was.
            if(Thread.interrupted())
                throw new InterruptedException();
            listener.handleManifestDownloadState(0);

            MovieOffactResponse movieOffactResponse;
            try {
                final NewMovie videoItem = listener.getVideoItem();
                // The offer request is keyed by the movie's uid. A null movie, for example after
                // its weak reference was cleared, throws and ends in -1.
                RequestManager mWebserviceType = new RequestManager<>(RequestType.MOVIE_OFFACT, null, videoItem.getUid());

                JSONObject jsonObject = (JSONObject) NetworkManager.getInstance().doRequest(mWebserviceType);

                movieOffactResponse = new Gson().fromJson(jsonObject.toString(), MovieOffactResponse.class);

                // The limit check comes before the stream check, so an over-limit reply is
                // reported as 403 even when streams are present.
                if(movieOffactResponse != null && movieOffactResponse.movieoffact != null && movieOffactResponse.movieoffact.downloadExceeded()){
                    listener.setDownloadErrorMessage(movieOffactResponse.movieoffact.getErrorMessage());
                    listener.handleManifestDownloadState(403);
                    return;
                }

                if (movieOffactResponse != null && movieOffactResponse.movieoffact != null && movieOffactResponse.movieoffact.getStream() != null && movieOffactResponse.movieoffact.getStream().size() != 0) {
                    String headers;
                    JSONObject jsonObjectHeaders;

                    // When offact is empty the header string stays "{}"; otherwise it holds
                    // offact, file_type "video" and player_type "modern".
                    jsonObjectHeaders = new JSONObject();
                    try {
                        if (!TextUtils.isEmpty(movieOffactResponse.movieoffact.getOffact()))
                        {
                            jsonObjectHeaders.put("offact", movieOffactResponse.movieoffact.getOffact());
                            jsonObjectHeaders.put("file_type", "video");
                            jsonObjectHeaders.put("player_type", "modern");
                        }
                    } catch (Exception e) {
                    }
                    headers = jsonObjectHeaders.toString();
                    listener.setDownloadHeaders(headers);

                    listener.setMovieOffact(movieOffactResponse.movieoffact);
                    listener.handleManifestDownloadState(1);
                    return;
                }
            }catch (Exception e){
                listener.handleManifestDownloadState(-1);
                return;
            }
            // Reached when the reply has no offer or no streams.
            listener.handleManifestDownloadState(-1);
            return;
        } catch (InterruptedException interruptedexception) {
            return;
        } finally {
            // Clearing the thread and the interrupt flag lets the pooled executor thread run the
            // next runnable without a stale interrupt.
            listener.setManifestDownloadThread(null);
            Thread.interrupted();
        }
    }

    interface ManifestDownloadListener {
        void handleManifestDownloadState(int state);

        void setManifestDownloadThread(Thread thread);

        NewMovie getVideoItem();

        void setMovieOffact(MovieOffact movieOffact);

        void setDownloadErrorMessage(String downloadErrorMessage);

        void setDownloadHeaders(String headers);
    }
}
