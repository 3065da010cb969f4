/*
 * Runs one file download from start to finish. start() sets the status to CHECKING and, when no
 * size is known yet, reads Content-Length on a worker thread. beginDownload then runs on the
 * caller's Handler thread: it checks free space, accepts a file that is already complete, or hands
 * the transfer to a BaseDownloader. The downloader reports back through the listener callbacks.
 * Status changes go through the synchronized setStatus, which saves them, reports progress to
 * FileDownloadService and interrupts work on stopping states. Static helpers find, verify and
 * delete files at current and legacy paths.
 */
package com.garrinix.downloadmanager.core;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.garrinix.R;
import com.garrinix.app.SabaApp;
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

public class FileDownloader implements BaseDownloader.OnStatusChangeListener {
    private final String fileId;
    private final String fileUrl;
    private final String fileName;
    private String group;
    private final boolean onInternalStorage;
    private final Map<String, String> headers;
    /**
     * Written from the caller, the probe thread, the downloader callbacks and the monitor thread;
     * setStatus and the monitor lock on this instance around their updates.
     */
    private int status;
    /**
     * Zero makes start() probe the server for a size; the probe can leave -1 when the length is
     * missing or unreadable.
     */
    private long fileSize;
    private BaseDownloader downloader;
    // Pauses the download when free storage runs out while it is in progress (status 7)
    private Thread storageMonitor = new Thread() {
        @Override
        public void run() {
            // Runs only while the status is IN_PROGRESS and bytes remain, checking every 300 ms.
            // Each pass calls setStatus again, so the service also gets a progress report about
            // every 300 ms; the database is written only when the status changes.
            while (status == DownloadStatus.IN_PROGRESS && downloader.getRemainingBytes() > 0) {
                if (!DeviceInfo.getInstance().hasFreeStorage(downloader.getRemainingBytes())) {
                    // Pausing goes through setStatus, which calls interrupt(). That interrupts
                    // this thread as well as the downloader.
                    synchronized (FileDownloader.this) {
                        if (status == DownloadStatus.IN_PROGRESS) setStatus(DownloadStatus.PAUSED);
                    }
                    break;
                } else {
                    synchronized (FileDownloader.this) {
                        if (status != DownloadStatus.IN_PROGRESS) break;
                        setStatus(DownloadStatus.IN_PROGRESS);
                    }
                }
                try {
                    sleep(300);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
    };
    /**
     * Null skips hash checking, so any readable file of the right length counts as complete.
     */
    private BigInteger expectedHash;
    /**
     * Once set it is never cleared, so start() and beginDownload do nothing on this instance
     * afterwards.
     */
    private boolean interrupted = false;

    public FileDownloader(String fileId, String fileUrl, String fileName, String token, String group, boolean onInternalStorage, Map<String, String> headers, int fileType) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
        this.fileName = fileName;
        this.expectedHash = parseHash(token);
        this.group = group;
        this.onInternalStorage = onInternalStorage;
        this.headers = headers;
    }

    /** The token as a hex SHA-1, or null when it is not one (callers pass a referer tag). */
    public static BigInteger parseHash(String token) {
        try {
            // For example "ff" parses to 255; any non-hex text falls into the catch and gives
            // null.
            return token == null ? null : new BigInteger(token, 16);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Only the top level of the ungrouped external downloads directory is cleared; File.delete
     * fails on a non-empty subdirectory, so those stay.
     */
    public static void deleteAllFiles() {
        DeviceInfo di = DeviceInfo.getInstance();
        File dir = di.getDownloadsDirectory(null, false);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                new File(dir, aChildren).delete();
            }
        }
    }

    /**
     * Tries the current path first and falls back to the legacy one, both for an ungrouped file on
     * external storage.
     */
    public static void deleteFile(String fId) {
        File f = FileDownloader.getDownloadFile(fId, null, false);
        if (!f.exists())
            f = FileDownloader.getDownloadFileLegacy(fId, null, false);
        f.delete();
    }

    /**
     * Only checks that a readable file exists at either path; size and hash are not checked.
     */
    public static boolean fileExistsInDownload(String fileId, String group, boolean onInternalStorage) {
        return isFileOk(getDownloadFile(fileId, group, onInternalStorage))
                || isFileOk(getDownloadFileLegacy(fileId, group, onInternalStorage));
    }

    public static File getDownloadFile(String fileId, String group, boolean onInternalStorage) {
        return new File(FileDownloadInfo.generateDownloadFilePath(fileId, group, onInternalStorage));
    }

    public static File getDownloadFileLegacy(String fileId, String group, boolean onInternalStorage) {
        return new File(FileDownloadInfo.generateDownloadFilePathLegacy(fileId, group, onInternalStorage));
    }

    public static String getReadableStatus(int status) {
        switch (status) {
            case DownloadStatus.NOT_INITIATED:
                return "NOT_INITIATED";
            case DownloadStatus.QUEUED:
                return "QUEUED";
            case DownloadStatus.IN_PROGRESS:
                return "IN_PROGRESS";
            case DownloadStatus.CHECKING:
                return "CHECKING";
            case DownloadStatus.SUCCESS:
                return "SUCCESS";
            case DownloadStatus.PAUSED:
                return "PAUSED";
            case DownloadStatus.FAILED:
                return "FAILED";
            case DownloadStatus.FAILED_STORAGE:
                return "FAILED_STORAGE";
            case DownloadStatus.FAILED_NOT_FOUND:
                return "FAILED_NOT_FOUND";
            case DownloadStatus.LINK_EXPIRED:
                return "LINK_EXPIRED";
            default:
                // Unknown codes come back as their number, e.g. 42 gives "42".
                return "" + status;
        }
    }

    public static boolean hashMatches(File destFile, BigInteger expectedHash) {
        byte[] buf = new byte[8192];
        byte[] sha;
        try {
            sha = CodingUtils.shasum(destFile, buf);
            // Sign 1 reads the digest as a positive number, matching how parseHash reads hex, so
            // leading zero bytes do not break equality; a null expectedHash never matches.
            BigInteger shaV = new BigInteger(1, sha);
            return shaV.equals(expectedHash);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isFileCorrectlyDownload(File destFile, long fileSize, BigInteger expectedHash) {
        // The cheap checks come first, so the file is hashed only when it is readable and exactly
        // fileSize bytes long; a length mismatch returns false and leaves the file in place.
        if (isFileOk(destFile) && destFile.length() == fileSize) {
            byte[] buf = new byte[8192];
            byte[] sha;
            try {
                sha = CodingUtils.shasum(destFile, buf);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
            BigInteger shaV = new BigInteger(1, sha);
            if (expectedHash == null || shaV.equals(expectedHash))
                return true;
            else {
                destFile.delete();
                return false;
            }
        }
        return false;
    }

    public static boolean isFileOk(File f) {
        return f.exists() && f.canRead();
    }


    public int getDownloadProgress() {
        if (getSize() == 0)
            return 0;
        // Multiplying before dividing keeps precision, e.g. 512 of 2048 bytes gives 51200 / 2048 =
        // 25; results above 100 are capped.
        int progress = (int) (getDownloadedSize() * 100 / getSize());
        return (progress <= 100) ? progress : 100;
    }

    public long getDownloadedSize() {
        // Zero until beginDownload creates the downloader.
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
        // The flag is set before the threads are interrupted, so a Handler post still pending sees
        // it and returns.
        interrupted = true;
        storageMonitor.interrupt();
        if (downloader != null)
            downloader.interrupt();
    }

    public boolean isDownloading() {
        return status == DownloadStatus.IN_PROGRESS || status == DownloadStatus.CHECKING;
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onDownloadLinkExpired() {
        Timber.d("currentThread:[%s]", Thread.currentThread().getName());
    }

    @Override
    public void onStartDownload() {
        // A Thread can be started only once, so this callback must fire at most once per instance.
        storageMonitor.start();
    }

    @Override
    public void onStatusChange(int status) {
        // Statuses reported by the downloader go through the same save, report and interrupt logic
        // as local ones.
        setStatus(status);
    }

    public void pause() {
        setStatus(DownloadStatus.PAUSED);
    }

    public void pauseSilent() {
        // Unlike pause(), this changes the status without a database write or a service report.
        interrupt();
        status = DownloadStatus.PAUSED;
    }


    public void start() {
        Timber.d("start(), fileUrl:[%s]", fileUrl);
        // A paused or interrupted instance is not restarted.
        if (isAborted()) return;
        setStatus(DownloadStatus.CHECKING);

        // The no-argument Handler binds to the calling thread's Looper, so start() must be called
        // on a thread that has one; beginDownload is posted back to that thread.
        final Handler handler = new Handler();
        if (fileSize == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    URLConnection connection = null;

                    try {
                        URL url = new URL(fileUrl);
                        connection = url.openConnection();
                        for (Map.Entry<String, String> header : headers.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                        DeviceInfo deviceInfo = DeviceInfo.getInstance();
                        String ua = deviceInfo.getUserAgent();
                        // Set after the caller's headers, so it replaces any User-Agent among
                        // them.
                        connection.setRequestProperty("User-Agent", ua);
                        connection.connect();
                        // The length is -1 when it is unknown.
                        fileSize = parseContentLength(connection.getHeaderField("Content-Length"));
                        final Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                beginDownload();
                            }
                        };
                        // Posted only after fileSize is set, so beginDownload sees the probed
                        // value.
                        handler.post(runnable);
                    } catch (final Exception e) {
                        e.printStackTrace();
                        // Any probe failure, including a malformed URL, ends in FAILED, set from
                        // the worker thread.
                        setStatus(DownloadStatus.FAILED);
                    } finally {
                        // Only HTTP connections have disconnect(); others are left as they are.
                        if (connection instanceof HttpURLConnection)
                            ((HttpURLConnection) connection).disconnect();
                    }
                }
            }).start();
        } else {
            beginDownload();
        }
    }

    @Override
    public String toString() {
        long size = getSize();
        return String.format("fileId:[%s], progress:[%s], fileStatus:[%s]", getFileId(),
                size != 0 ? (getDownloadedSize() * 100) / size : "SIZE=0", getReadableStatus(getStatus()));

    }

    private boolean isAborted() {
        return interrupted || status == DownloadStatus.PAUSED;
    }

    private static long parseContentLength(String value) {
        try {
            // Whitespace is trimmed, so " 1048576 " gives 1048576; a missing or non-numeric header
            // gives -1.
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void beginDownload() {
        // Needed because the Handler post can run after interrupt().
        if (interrupted) return;
        // Stored in whole megabytes by integer division, e.g. 3,500,000 bytes gives 3.
        FileDownloadDatabase.getInstance().saveFileSize(getFileId(), getSize() / (1024 * 1024));
        DeviceInfo di = DeviceInfo.getInstance();
        // Checks space for the whole file, not only the part still to fetch.
        if (!di.hasFreeStorage(fileSize)) {
            Toast.makeText(SabaApp.getInstance(), R.string.no_space_left_for_download, Toast.LENGTH_SHORT).show();
            setStatus(DownloadStatus.FAILED_STORAGE);
            return;
        }
        // Unlike deleteFile, this path uses the group and storage choice of this download.
        File destFile = new File(FileDownloadInfo.generateDownloadFilePath(fileId, group, onInternalStorage));
        downloader = new BaseDownloader(destFile, fileUrl, headers, expectedHash, fileSize, this);
        // An intact file is reported as SUCCESS without downloading. A hash mismatch deletes it,
        // so the downloader starts over. The downloader is created first so that setStatus can
        // read its byte count.
        if (isFileCorrectlyDownload(destFile, fileSize, expectedHash)) {
            setStatus(DownloadStatus.SUCCESS);
        } else {
            downloader.start();
        }
    }

    private synchronized void setStatus(int newStatus) {
        // Once the downloader is interrupted, later calls are dropped, so a late callback cannot
        // overwrite a pause or failure.
        if (downloader != null && downloader.isInterrupted()) return;
        // Update status in database
        if (status != newStatus) {
            FileDownloadDatabase.getInstance().updateFileStatus(fileId, newStatus);
        }
        long downloadedBytes = downloader == null ? 0 : downloader.getDownloadedBytes();
        // Called on every setStatus, even when the status is unchanged; this is how the monitor's
        // repeated IN_PROGRESS calls turn into progress reports.
        FileDownloadService.onDownloadProgress(fileId, downloadedBytes, getSize(), group, newStatus);

        // Stopping and waiting states halt all work; CHECKING and IN_PROGRESS fall through with no
        // action.
        switch (newStatus) {
            case DownloadStatus.FAILED:
            case DownloadStatus.FAILED_STORAGE:
            case DownloadStatus.FAILED_NOT_FOUND:
            case DownloadStatus.PAUSED:
            case DownloadStatus.QUEUED:
            case DownloadStatus.LINK_EXPIRED:
                interrupt();
                break;
            case DownloadStatus.SUCCESS:
                // Only ungrouped files are handed to the media scanner; it tries the current path
                // first, then the legacy external path.
                if (TextUtils.isEmpty(group)) {
                    File destFile = getDownloadFile(fileId, null, onInternalStorage);
                    if (!destFile.exists()) {
                        destFile = FileDownloader.getDownloadFileLegacy(fileId, null, false);
                    }
                    MediaScannerConnection.scanFile(SabaApp.getInstance(), new String[]{destFile.getAbsolutePath()}, null,
                            new MediaScannerConnection.OnScanCompletedListener() {

                                @Override
                                public void onScanCompleted(String path, Uri uri) {
                                }
                            });
                }
        }
        Timber.d("setStatus(), [%s:(%s->%s)]", fileId, getReadableStatus(status), getReadableStatus(newStatus));
        // Assigned last so the log line above shows the old status next to the new one.
        status = newStatus;
    }

}
