/*
 * Handles a finished download: it prepares an app-private videos directory, encrypts the file at
 * the given path, shows a finished notification and reports the download to the server. The report
 * is two chained requests. First a movie lookup by item id, then a download-finish request to the
 * download-alert value taken from that lookup's JSON reply. Failures in directory setup and
 * parsing are swallowed, and errors of the second request are only logged.
 */
package com.norbevex.filimo.download;

import android.util.Log;

import com.android.volley.VolleyError;
import com.norbevex.filimo.R;
import com.norbevex.filimo.model.server.MovieOffactResponse;
import com.norbevex.filimo.network.NetworkManager;
import com.norbevex.filimo.network.RequestType;
import com.google.gson.Gson;
import com.garrinix.app.SabaApp;
import com.garrinix.network.RequestManager;
import com.garrinix.network.Requestable;
import com.garrinix.network.SabaRequestListener;
import com.garrinix.receiver.DownloadStatusReceiver;
import com.garrinix.util.Base64;
import com.garrinix.util.DownloadNotification;
import com.garrinix.util.StringUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class FilimoDownloadReceiver extends DownloadStatusReceiver {

    @Override
    public void onDownloadFinished(String path, String downloadId) {
        // Runs before encryption so the videos directory exists; it also writes a file of random
        // bytes under a random name there.
        prepareVideosDirectory();
        VideoUtils.encryptVideo(path);

        DownloadNotification.showFinishedNotification(
                SabaApp.getInstance().getString(R.string.movie_download_finished, downloadId), path);
        // The path is passed as the notification id, so the item id is taken from the path itself.
        sendDownloadFinishAlert(path);
    }

    private void sendDownloadFinishAlert(String notificationId) {
        // The item id is the text before the first underscore, so "4512_720" gives "4512". A value
        // with no underscore makes indexOf return -1, and substring then throws.
        String itemId = notificationId.substring(0, notificationId.indexOf("_"));
        RequestManager requestManager = new RequestManager(RequestType.MOVIE_OFFACT, new SabaRequestListener() {
            @Override
            public void onErrorResponse(Requestable requestable, VolleyError error) {

            }

            @Override
            public Integer[] getRequestTags() {
                return new Integer[0];
            }

            @Override
            public void onResponse(Requestable requestable, Object response) {
                try {
                    // Any failure while parsing or reading the reply, such as a missing
                    // movieoffact object, silently skips the second request.
                    MovieOffactResponse movieOffactResponse = new Gson().fromJson(response.toString(), MovieOffactResponse.class);
                    RequestManager requestManager = new RequestManager(RequestType.DOWNLOAD_FINISH, movieOffactResponse.movieoffact.getDownload_alert(), new SabaRequestListener() {
                        @Override
                        public void onErrorResponse(Requestable requestable, VolleyError error) {
                            Log.e("", "", error);
                        }

                        @Override
                        public void onResponse(Requestable requestable, Object response) {
                            Log.e("", response.toString());
                        }

                        @Override
                        public Integer[] getRequestTags() {
                            return new Integer[0];
                        }
                    });
                    NetworkManager.getInstance().addToRequestQueue(requestManager);

                } catch (Exception e) {

                }
            }
        }, itemId);
        NetworkManager.getInstance().addToRequestQueue(requestManager);
    }

    private void prepareVideosDirectory() {
        try {

            // The results of mkdirs and createNewFile are ignored. The .nomedia file keeps
            // Android's media scanner out of this directory.
            new File(SabaApp.getInstance().getFilesDir() + "/videos/").mkdirs();
            new File(SabaApp.getInstance().getFilesDir() + "/videos/.nomedia").createNewFile();
        } catch (IOException e) {
        }
        // Runs even if the directory setup failed.
        createRandomVideoFile();
    }

    private void createRandomVideoFile() {
        // The file name is the Base64 form of a 12-character random string, so each call normally
        // creates a new file.
        String encodedName = Base64.encode(StringUtil.randomString(12).getBytes());

        try {
            File file = new File(SabaApp.getInstance().getFilesDir() + "/videos/" + encodedName);
            file.createNewFile();

            Random random = new Random();

            byte[] buffer = new byte[1024];

            // Fills 1024 bytes with random data. An IOException on create or write leaves the file
            // missing or empty, and nothing is reported.
            random.nextBytes(buffer);

            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(buffer);
            }
        } catch (IOException e1) {
        }
    }
}
