/*
 * Downloads one file by id to a path from FileDownloadInfo and keeps an integer status, which it
 * writes to FileDownloadDatabase and reports to FileDownloadService. start() sets status 8 and,
 * while the size is still 0, probes the length on a worker thread. It then posts startDownloader
 * back to the caller's handler, which checks free space, finishes at once if a correct file
 * already exists, or hands the transfer to a BaseDownloader. BaseDownloader calls back through the
 * listener methods, and onStartDownload launches a thread that re-checks free storage every 300
 * ms. Static helpers resolve, verify and delete downloaded files, trying the current path before a
 * legacy path.
 */
package com.norbevex.filimo.download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.norbevex.filimo.R;
import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.BaseDownloader;
import com.garrinix.downloadmanager.db.FileDownloadDatabase;
import com.garrinix.downloadmanager.model.FileDownloadInfo;
import com.garrinix.service.FileDownloadService;
import com.garrinix.util.CodingUtils;
import com.garrinix.util.DeviceInfo;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import timber.log.Timber;

/**
 * This class downloads a single file from the specified url,
 * maintains its state, and informs UI about its download progress and status.
 */
public class FileDownloader implements BaseDownloader.OnStatusChangeListener {


    /***************************************************************************************/
    /***************************************************************************************/
    /*********************************** PUBLIC API ****************************************/
    /***************************************************************************************/
    /***************************************************************************************/

    public static void deleteAllFiles() {
        // Only direct children of the downloads directory are removed; a non-empty subdirectory
        // stays, since File.delete removes only files and empty directories.
        DeviceInfo deviceInfo = DeviceInfo.getInstance();
        File path = deviceInfo.getDownloadsDirectory(null, false);
        if (path.isDirectory()) {
            for (String aChildren : path.list()) {
                new File(path, aChildren).delete();
            }
        }
    }

    public static void deleteFile(String id) {
        // The legacy path is tried only when no file exists at the current path, and the result of
        // the deletion is not reported.
        File downloadFile = getDownloadFile(id, null, false);
        if (!downloadFile.exists())
            downloadFile = getDownloadFileLegacy(id, null, false);
        downloadFile.delete();
    }

    public static boolean fileExistsInDownload(String notification, String group, boolean isExternalStorage) {
        // True when either the current or the legacy location holds a readable file.
        return isFileOk(getDownloadFile(notification, group, isExternalStorage)) ||
                isFileOk(getDownloadFileLegacy(notification, group, isExternalStorage));
    }

    public static File getDownloadFile(String id, String group, boolean isExternalStorage) {
        boolean external = isExternalStorage;
        return new File(FileDownloadInfo.generateDownloadFilePath(id, group, external));
    }

    /**
     * calculates SHA checksum from the file and compares it with expected hash value.
     */
    public static boolean hashMatches(File downloadedFile, BigInteger expectedHash) {
        byte[] buffer = new byte[8192];
        byte[] sha1;
        try {
            sha1 = CodingUtils.shasum(downloadedFile, buffer);
            // Signum 1 reads the digest as an unsigned number, so a digest whose first byte is
            // above 0x7F still equals a positive expected hash.
            BigInteger downloadHash = new BigInteger(1, sha1);
            return downloadHash.equals(expectedHash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any failure to read or hash the file counts as a mismatch.
        return false;
    }

    public static boolean isFileCorrectlyDownload(File file, long expectedFileSize, BigInteger expectedHash) {
        // The length must match exactly before any hashing, so a partial file, or an expected size
        // of -1 from an unknown Content-Length, fails without the content being read.
        if (isFileOk(file) && file.length() == expectedFileSize) {
            byte[] buffer = new byte[8192];
            byte[] sha1;
            try {
                sha1 = CodingUtils.shasum(file, buffer);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }

            BigInteger localHashValue = new BigInteger(1, sha1);
            // A null expected hash accepts any content once the size matches; a wrong hash deletes
            // the file so the next attempt downloads it again.
            if (expectedHash == null || localHashValue.equals(expectedHash)) {
                return true;
            } else {
                file.delete();
                return false;
            }
        }
        return false;
    }

    public static boolean isFileOk(File file) {
        return file.exists() && file.canRead();
    }

    public static File getDownloadFileLegacy(String id, String group, boolean isExternalStorage) {
        boolean external = isExternalStorage;
        return new File(FileDownloadInfo.generateDownloadFilePathLegacy(id, group, external));
    }

    /***************************************************************************************/
    /***************************************************************************************/
    /********************************* FIELDS / METHODS ************************************/
    /***************************************************************************************/
    /***************************************************************************************/


    private static Handler mainHandler = new Handler();
    private final String fileId;
    private final String fileUrl;
    private final String fileName;
    private final boolean useExternalStorage;
    private final Map<String, String> requestHeaders;
    private BaseDownloader downloader;
    private String group;
    private long fileSize;

    private BigInteger expectedHash;

    /**
     * Codes used here: 0 completed, 5 paused, 7 downloading, 8 connecting, 2 no free space; 1, 3,
     * 6 and 9 also stop the download in updateStatus. Volatile because the monitor and probe
     * threads read it.
     */
    private volatile int status;
    /**
     * Loops only while status is 7 and bytes remain. Each 300 ms tick either re-sends status 7,
     * which pushes a progress report, or switches to 5 when storage for the remaining bytes is
     * gone. An interrupt ends the loop.
     */
    private Thread storageMonitor = new Thread() {

        @Override
        public void run() {
            // 7: downloading
            while (status == 7 && downloader.getRemainingBytes() > 0) {
                if (DeviceInfo.getInstance().hasFreeStorage(downloader.getRemainingBytes()))
                    updateStatus(7);
                else {
                    updateStatus(5);
                    break;
                }
                try {
                    Thread.sleep(300);
                } catch (InterruptedException ex) {
                    break;
                }
            }
        }
    };
    /**
     * Set by interrupt() and never cleared, so a cancelled instance cannot be started again.
     */
    private boolean cancelled = false;

    public FileDownloader(String notificationId, String url, String fileName,
                          String hash, String group, boolean externalStorage,
                          Map<String, String> requestHeaders, int priority) {
        this.fileId = notificationId;
        this.fileUrl = url;
        this.fileName = fileName;
        this.expectedHash = com.garrinix.downloadmanager.core.FileDownloader.parseHash(hash);
        this.group = group;
        this.useExternalStorage = externalStorage;
        this.requestHeaders = requestHeaders;
    }

    public long getDownloadedSize() {
        // Stays 0 until startDownloader has created the BaseDownloader.
        return downloader == null ? 0 : downloader.getDownloadedBytes();
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getGroup() {
        return group;
    }

    public long getSize() {
        return fileSize;
    }

    public int getStatus() {
        return status;
    }

    public long getTotalSize() {
        return fileSize;
    }

    public void interrupt() {
        // The flag is set first so that a startDownloader still waiting on the handler returns
        // without starting.
        cancelled = true;
        storageMonitor.interrupt();
        if (downloader != null) {
            downloader.interrupt();
        }
    }

    public boolean isDownloading() {
        // 7: downloading, 8: connecting
        return status == 7 || status == 8;
    }

    @Override
    public void onConnected() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onDownloadLinkExpired() {
        Timber.d("currentThread:[%s]", Thread.currentThread().getName());
    }

    @Override
    public void onStartDownload() {
        // A Thread can be started only once, so this callback may run at most once per
        // FileDownloader.
        storageMonitor.start();
    }

    @Override
    public void onStatusChange(int status) {
        updateStatus(status);

    }

    public void pause() {
        // Going through updateStatus stores and reports the pause, and case 5 there interrupts the
        // work.
        updateStatus(5);
    }

    public void pauseSilent() {
        // Stops all work and sets status 5 directly, with no database write and no progress
        // report.
        interrupt();
        status = 5;
    }

    public void start() {
        Timber.d("start(), fileUrl:[%s]", fileUrl);
        // A paused or cancelled instance never restarts; resuming needs a new FileDownloader.
        if (isStoppedOrPaused())
            return;

        updateStatus(8);

        // Created on the calling thread, which must have a Looper; the probe thread posts
        // startDownloader back through it.
        final Handler handler = new Handler();

        // fileSize starts at 0 and only this probe sets it, so the first start() always asks the
        // server for the length.
        if (fileSize == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URLConnection conn = null;
                    try {

                        URL mFileUrl = new URL(fileUrl);
                        conn = mFileUrl.openConnection();
                        for (Map.Entry<String, String> entry : requestHeaders.entrySet()) {
                            conn.setRequestProperty(entry.getKey(),
                                    entry.getValue());
                        }
                        // Set after the caller's headers, so it replaces any User-Agent in
                        // requestHeaders.
                        conn.setRequestProperty("User-Agent",
                                DeviceInfo.getInstance().getUserAgent());

                        Timber.d("gonna connect:[%s]", mFileUrl);
                        conn.connect();
                        // The length is -1 when it is unknown, so fileSize
                        // can be -1 from here on.
                        String contentLength = conn.getHeaderField("Content-Length");
                        // Parsing the header as a long keeps sizes above Integer.MAX_VALUE, which
                        // getContentLength reports as -1. For example, Content-Length 3000000000
                        // gives fileSize 3000000000.
                        fileSize = contentLength == null ? conn.getContentLength() : Long.parseLong(contentLength.trim());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                startDownloader();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, such as a malformed URL, a null header map or a bad length,
                        // ends as status 1, which interrupts the download.
                        updateStatus(1);
                    } finally {
                        if (conn instanceof HttpURLConnection)
                            ((HttpURLConnection) conn).disconnect();
                    }
                }
            }).start();
        } else {
            startDownloader();
        }
    }

    private boolean isStoppedOrPaused() {
        return cancelled || status == 5;
    }

    private void startDownloader() {
        // Checked again because interrupt() may have run while the probe was in flight.
        if (cancelled) {
            return;
        }

        // The size passed here is -1 when the length was unknown. Status 2 marks lack of space and
        // also interrupts through updateStatus.
        if (!DeviceInfo.getInstance().hasFreeStorage(fileSize)) {
            Toast.makeText(SabaApp.getInstance(), R.string.no_space_left_for_download, Toast.LENGTH_SHORT).show();
            updateStatus(2);
            return;
        }
        File destinationFile = new File(FileDownloadInfo.generateDownloadFilePath(fileId, group, useExternalStorage));
        // Created before the existence check, so progress reports can read downloaded bytes even
        // when no transfer runs.
        downloader = new BaseDownloader(destinationFile, fileUrl, requestHeaders, expectedHash, fileSize, this);
        // A file already at the destination with the right size and hash completes at once with
        // status 0.
        if (isFileCorrectlyDownload(destinationFile, fileSize, expectedHash)) {
            updateStatus(0);
        } else {
            downloader.start();
        }
    }

    /**
     * Synchronized because the monitor thread, the probe thread and the downloader callbacks all
     * call it. Once the downloader is interrupted, every later update is dropped.
     */
    private synchronized void updateStatus(int newStatus) {

        if (downloader != null && downloader.isInterrupted())
            return;

        // Only a change is written to the database, but progress goes to the service on every
        // call. For example, a monitor tick with status already 7 sends progress only.
        if (status != newStatus) {
            Timber.i("DOWNLOADING FILE: UPDATE FILE STATUS TO %s", newStatus);
            FileDownloadDatabase.getInstance().updateFileStatus(fileId, newStatus);
        }

        long downloadedSize = downloader == null ? 0 : downloader.getDownloadedBytes();
        FileDownloadService.onDownloadProgress(fileId, downloadedSize, getSize(), group, newStatus);

        switch (newStatus) {
            // 0: completed
            case 0:
                // Only files outside a group go to the media scanner. Like deleteFile, the legacy
                // fallback here uses internal storage.
                if (TextUtils.isEmpty(group)) {
                    File f = getDownloadFile(fileId, null, useExternalStorage);
                    if (!f.exists())
                        f = getDownloadFileLegacy(fileId, null, false);
                    MediaScannerConnection.scanFile(SabaApp.getInstance(), new String[]{f.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
                }
                break;
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 9:
                interrupt();
                break;
        }
        // Assigned last, so the comparison above sees the previous status.
        status = newStatus;
    }

}
