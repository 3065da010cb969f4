/*
 * Turns local CSDP broadcasts about one download or one download group into a call to the abstract
 * callback that matches the status code. A subclass supplies the callbacks, is built with the file
 * id and group id it follows, and calls register and unregister around its lifetime; the
 * registered flag makes repeated calls to either do nothing. When a broadcast carries a non-empty
 * group id, only the group id is compared; otherwise the file id must match.
 */
package com.garrinix.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garrinix.app.SabaApp;

public abstract class FileStatusReceiver extends BroadcastReceiver {

    private final String fileId;
    private final String groupId;
    /**
     * Tracks whether this instance is currently registered with LocalBroadcastManager, so register
     * and unregister each act at most once per change of state.
     */
    private boolean registered = false;

    public FileStatusReceiver(String fileId, String groupId) {
        super();
        this.fileId = fileId;
        this.groupId = groupId;
    }

    public abstract void onCheck(String fileId);

    public abstract void onExpired(String fileId);

    public abstract void onFail(String fileId);

    public abstract void onFailNotFound(String fileId);

    public abstract void onFailStorage(String fileId);

    public abstract void onPause(String fileId);

    public abstract void onProgress(String fileId, long downloadedSize, long totalSize);

    public abstract void onQueue(String fileId);

    public abstract void onSuccess(String fileId);

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("CSDP".equals(intent.getAction())) {
            String fileId = intent.getStringExtra("DFI");
            String groupId = intent.getStringExtra("DFG");
            if (!TextUtils.isEmpty(groupId) && !groupId.equals(this.groupId)) {
                return;
            }

            if (TextUtils.isEmpty(groupId) && !fileId.equals(this.fileId)) {
                return;
            }

            // Missing extras default to 0, so a broadcast without a status code reaches onSuccess,
            // and missing sizes reach onProgress as 0.
            int status = intent.getIntExtra("DSPS", 0);
            long downloadedSize = intent.getLongExtra("DDS", 0);
            long totalSize = intent.getLongExtra("DDTS", 0);

            // Codes match those sent by FileDownloadService.sendProgressBroadcast; 4 and any other
            // value not listed here match no case and produce no callback.
            switch (status) {
                case 0:
                    onSuccess(fileId);
                    break;
                case 1:
                    onFail(fileId);
                    break;
                case 2:
                    onFailStorage(fileId);
                    break;
                case 3:
                    onFailNotFound(fileId);
                    break;
                case 5:
                    onPause(fileId);
                    break;
                case 6:
                    onQueue(fileId);
                    break;
                case 7:
                    onProgress(fileId, downloadedSize, totalSize);
                    break;
                case 8:
                    onCheck(fileId);
                    break;
                case 9:
                    onExpired(fileId);
                    break;
            }
        }
    }

    public void register() {
        if (!registered) {
            // Registration goes through the application instance, not the context passed to
            // onReceive, so any caller can register without supplying a context.
            LocalBroadcastManager.getInstance(SabaApp.getInstance()).registerReceiver(this,
                    new IntentFilter("CSDP"));
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            LocalBroadcastManager.getInstance(SabaApp.getInstance()).unregisterReceiver(this);
            registered = false;
        }
    }
}
