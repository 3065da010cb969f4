package com.garrinix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.garrinix.app.Constants;

/**
 * Receives the broadcast FileDownloadService sends when a download is complete.
 */
public abstract class DownloadStatusReceiver extends BroadcastReceiver {

    /**
     * @param path       the id of the downloaded file (FileDownloader.getDownloadFile finds it)
     * @param downloadId the name of the downloaded file
     */
    public abstract void onDownloadFinished(String path, String downloadId);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Constants.ACTION_DOWNLOAD_FINISHED.equals(intent.getAction())) {
            onDownloadFinished(intent.getStringExtra(Constants.EXTRA_FILE_ID),
                    intent.getStringExtra(Constants.EXTRA_FILE_NAME));
        }
    }
}
