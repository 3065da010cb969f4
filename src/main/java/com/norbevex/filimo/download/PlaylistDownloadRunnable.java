package com.norbevex.filimo.download;

import com.garrinix.util.DeviceInfo;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONObject;

public class PlaylistDownloadRunnable implements Runnable {

    interface PlaylistDownloadCallback {
        // Sets the Thread for the PlaylistDownloadRunnable thread
        void setPlaylistDownloadThread(Thread currentThread);

        // Defines the actions for each state of the PlaylistDownloadRunnable thread
        void handlePlaylistDownloadState(int state);

        // Gets playlist url
        URL getPlaylistUrl();

        // Get download headers
        String getDownloadHeaders();

        // Set media files
        void setMediaFiles(ArrayList<String> mediaFiles);

        // Set encryption key
        void setEncryptionKey(String encryptionKey);
    }

    // An object that implements PlaylistDownloadCallback. PlaylistDownloadRunnable
    // reports its states and results via this interface.
    final PlaylistDownloadCallback callback;

    /**
     * Constructs the PlaylistDownloadRunnable object
     *
     * @param callback The interface instance that's used for managing states of the PlaylistDownloadRunnable
     */
    PlaylistDownloadRunnable(PlaylistDownloadCallback callback) {
        this.callback = callback;
    }

    /*
     * Defines this object's task, which is a set of instructions designed
     * to be run on a Thread.
     */
    @Override
    public void run() {
        ArrayList<String> mediaFiles = new ArrayList<>();
        String encryptionKey = null;

        /*
         * Stores the current Thread in the PlaylistDownloadRunnable thread instance variable
         * variable to provide access to other classes.
         */
        callback.setPlaylistDownloadThread(Thread.currentThread());

        // Moves the current Thread into the background
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        try {
            /*
             * Checks if the current Thread has been interrupted. Each check provides
             * an opportunity to exit gracefully. For example, if the PlaylistDownloadRunnable
             * instance has been paused or stopped, there's no point in continuing.
             */
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            // set task started
            callback.handlePlaylistDownloadState(0);

            // This is declared outside the try so that the finally block can close it.
            InputStream urlInputStream = null;

            try {

                // prepare http handler
                HttpURLConnection urlConnection = (HttpURLConnection) callback.getPlaylistUrl().openConnection();

                // set user agent
                urlConnection.setRequestProperty("User-Agent", DeviceInfo.getInstance().getUserAgent());

                // pass the offact value from the download headers
                JSONObject headersJson = new JSONObject(callback.getDownloadHeaders());
                // getString throws if the headers are not JSON or have no "offact" entry. The run
                // then ends in the catch below before any request is made.
                urlConnection.setRequestProperty("offact", headersJson.getString("offact"));

                // check if thread is interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                // get input stream
                urlInputStream = urlConnection.getInputStream();

                // check if thread is interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }

                BufferedReader streamReader = new BufferedReader(new InputStreamReader(urlInputStream));
                String line;
                while ((line = streamReader.readLine()) != null) {
                    String mediaStreamUrl = line;
                    if (mediaStreamUrl.startsWith("#EXT-X-KEY")) {
                        // The key name is the text between the first double quote of the
                        // #EXT-X-KEY line and the quote after it. For example, URI="key.bin" gives key.bin. A later key
                        // line replaces an earlier one. A line without quotes throws, and that
                        // throw ends the run through the catch below.
                        int keyStart = mediaStreamUrl.indexOf("\"") + 1;
                        encryptionKey = mediaStreamUrl.substring(keyStart, mediaStreamUrl.indexOf("\"", keyStart));
                    } else if (!mediaStreamUrl.startsWith("#") && !mediaStreamUrl.trim().isEmpty()) {
                        mediaFiles.add(mediaStreamUrl);
                    }
                }

                // check if thread is interrupted
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Returning here skips handing over the lists, so the callback never sees a
                // partial result. The list is cleared so the outer finally raises the error state.
                mediaFiles.clear();
                return;
            } finally {
                try {
                    // A failure while closing is ignored and does not change the outcome.
                    if (urlInputStream != null) urlInputStream.close();
                } catch (Exception e) {
                }
            }

            // hand over the parsed media file names
            callback.setMediaFiles(mediaFiles);

            // set decryption key if available
            callback.setEncryptionKey(encryptionKey);

            // raise success state
            if (mediaFiles.size() > 0) callback.handlePlaylistDownloadState(1);
        } catch (InterruptedException e) {
            // interrupted before the download started: stop quietly
        } finally {
            // no media files found: raise error state
            if (mediaFiles.size() == 0) {
                // The error state depends on the list being empty, not on how the run ended. An
                // interrupt before the request, a failed request, or a playlist with no media
                // lines all leave the list empty.
                callback.handlePlaylistDownloadState(-1);
            }

            // Sets the field containing the PlaylistDownloadRunnable thread to `null`
            callback.setPlaylistDownloadThread(null);

            // Clears the thread's interrupt flag
            Thread.interrupted();
        }
    }
}
