/*
 * Downloads one URL into a file on its own thread, resuming from the bytes already on disk and
 * reporting status changes to an OnStatusChangeListener. run acquires a wake lock, plus a Wi-Fi
 * lock when Wi-Fi is enabled, and computes the resume offset. It then calls tryDownload, which
 * opens the connection through openConnection and streams the body into the file. The fields
 * downloadedBytes and downloadComplete carry the outcome back to run, which maps it to SUCCESS,
 * LINK_EXPIRED or FAILED and releases the locks in finally. Interrupting the thread stops the
 * transfer between reads.
 */
package com.garrinix.downloadmanager.core;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiManager.WifiLock;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;

import com.garrinix.app.Constants;
import com.garrinix.app.SabaApp;
import com.garrinix.util.DeviceInfo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

import timber.log.Timber;

public class BaseDownloader extends Thread {

    private static final SabaApp app = SabaApp.getInstance();

    protected OnStatusChangeListener mListener;

    private final Map<String, String> headers;
    /**
     * Holds only the constructor's URL. run loops over this list, so with its single entry a
     * failed attempt is reported as LINK_EXPIRED.
     */
    private final ArrayList<String> urls = new ArrayList<>();
    /**
     * Bytes already in the file. run sets it from the file length, each write advances it, and it
     * resets to 0 when the server ignores the range or storage is internal.
     */
    private long downloadedBytes;
    private File file;
    private long totalBytes;
    private boolean downloadComplete = false;

    private WakeLock wakeLock = null;
    private WifiLock wifiLock = null;

    /**
     * totalSize is the expected full length, used to decide whether an existing file can be
     * resumed. The listener must be non-null because every status is pushed to it.
     */
    public BaseDownloader(File file, String url, Map<String, String> headers, BigInteger startRange, long totalSize, OnStatusChangeListener listener) {
        urls.add(url);
        this.file = file;
        this.totalBytes = totalSize;
        mListener = listener;
        this.headers = headers;
    }

    /**
     * Applies the caller's headers first, then the device User-Agent, which replaces any
     * User-Agent among them. When N bytes are already stored it asks for bytes=N- so the server
     * sends only the rest. getResponseCode sends the request. Any code other than 200 or 206
     * disconnects and throws, and tryDownload treats that as a failure worth trying another URL
     * for.
     */
    private HttpURLConnection openConnection(final String url, Map<String, String> headers, long downloadedBytes) throws IOException {
        final URL newUrl = new URL(url);
        final String host = newUrl.getHost();
        final HttpURLConnection urlConnection = (HttpURLConnection) newUrl.openConnection();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            urlConnection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        urlConnection.setRequestProperty("User-Agent", DeviceInfo.getInstance().getUserAgent());
        urlConnection.setConnectTimeout(30000);
        urlConnection.setReadTimeout(30000);
        urlConnection.addRequestProperty("Host", host);
        if (downloadedBytes > 0) {
            urlConnection.addRequestProperty("Range", "bytes=" + downloadedBytes + "-");
        }
        final int responseCode = urlConnection.getResponseCode();
        if (responseCode != HttpURLConnection.HTTP_PARTIAL && responseCode != HttpURLConnection.HTTP_OK) {
            urlConnection.disconnect();
            throw new IOException("Response code: " + responseCode);
        }
        mListener.onConnected();
        return urlConnection;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public File getFile() {
        return file;
    }

    /**
     * Example: totalBytes 1000 and downloadedBytes 400 give 600.
     */
    public long getRemainingBytes() {
        return totalBytes - downloadedBytes;
    }

    @Override
    public void run() {
        try {
            if (wakeLock == null) {
                // create the wake lock once
                final PowerManager pm = (PowerManager) app.getSystemService(Context.POWER_SERVICE);
                // The partial wake lock keeps the CPU running with the screen off during the
                // transfer. It is reference counted, so each acquire needs a matching release.
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Saba_Installable");
                wakeLock.setReferenceCounted(true);
            }
            wakeLock.acquire();

            WifiManager wifiManager = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
            // A Wi-Fi lock is created only when Wi-Fi is on at the start; otherwise the download
            // runs without one.
            if (wifiLock == null && wifiManager != null && wifiManager.isWifiEnabled()) {
                // create the wifi lock once
                wifiLock = wifiManager.createWifiLock("Saba_Installable_Wifi");
                wifiLock.setReferenceCounted(true);
            }

            if (wifiLock != null) wifiLock.acquire();

            downloadedBytes = 0; // reset
            // Resumes only from a readable partial file. With totalBytes 1000, a 400-byte file
            // restarts the transfer at byte 400. A file of 1000 bytes or more starts from 0 with
            // no Range header and is rewritten from a full response.
            if (file.exists() && file.canRead() && file.length() < totalBytes) {
                downloadedBytes = file.length();
            }

            // set when the only url failed; reported as an expired link
            boolean diedNotFound = false;
            for (int i = 0; i < urls.size(); i++) {
                boolean tryOtherUrls = tryDownload(urls.get(i), true);
                Timber.d("downloadUsing:[%s], tryOtherUrls:[%b], size:[%d], thread:[%s]", urls.get(i), tryOtherUrls, urls.size(), Thread.currentThread().getName());
                // tryDownload returns true only after a connection or transfer failure. With a
                // single URL, that outcome is reported as LINK_EXPIRED below.
                if (tryOtherUrls && urls.size() == 1) {
                    diedNotFound = true;
                }
                // A false return means the stream ended or the thread was interrupted, so no
                // further URL is tried.
                if (downloadComplete || !tryOtherUrls) {
                    break;
                }
            }

            if (downloadComplete) {
                notifyStatus(DownloadStatus.SUCCESS);
            } else if (diedNotFound) {
                notifyStatus(DownloadStatus.LINK_EXPIRED);
            } else {
                notifyStatus(DownloadStatus.FAILED);
            }
        } catch (Exception e) {
            notifyStatus(DownloadStatus.FAILED);
        } finally {
            // Checked with isHeld so that an exception thrown before acquire does not make release
            // throw.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }
        }
    }

    /**
     * Returns true when the attempt failed in a way another URL might fix, such as a connection or
     * stream error. Returns false when the attempt ended normally or was interrupted.
     * downloadComplete becomes true only when the stream reaches its end without interruption, and
     * firstTime decides whether onStartDownload is sent.
     */
    private boolean tryDownload(String downloadUrl, boolean firstTime) {
        if (isInterrupted()) return false;
        FileOutputStream fos = null;
        boolean sdAvailable = DeviceInfo.getInstance().isSDCardAvailable();

        // Without external storage, the file goes to internal app storage, which is opened in
        // truncating mode, so the transfer restarts at byte 0 and sends no Range header.
        if (!sdAvailable) downloadedBytes = 0;

        Timber.d("trying to download:[%s],firstTime=[%b]", downloadUrl, firstTime);


        HttpURLConnection con;
        final byte[] buf = new byte[Constants.BUFFER_SIZE_LOCAL];
        try {
            con = openConnection(downloadUrl, headers, downloadedBytes);
            Timber.d("connection:[%s]",con);

        } catch (Exception e) {
            Timber.d(e, "while getConnection()");
            return true;
        }


        int respCode;
        try {

            // Returns the code already read in openConnection without sending a second request.
            respCode = con.getResponseCode();
            Timber.d("responseCode:[%d]",respCode);

            boolean partial = respCode == 206;

            if (sdAvailable) {
                // Appends only on 206. A 200 means the server sent the whole body, so the file is
                // truncated and the counter is reset below.
                fos = new FileOutputStream(file, partial);
            } else {
                fos = SabaApp.getInstance().openFileOutput(file.getName(), Context.MODE_PRIVATE);
            }
            if (!partial) downloadedBytes = 0;
            if (isInterrupted()) return false;
            notifyStatus(DownloadStatus.IN_PROGRESS);

            final InputStream is = con.getInputStream();
            if (firstTime) {
                mListener.onStartDownload();
            }

            int len = 1;
            // Reads until the end of the stream, where read returns -1, or until an interrupt.
            // Each chunk is at most BUFFER_SIZE_LOCAL bytes.
            while (len > 0 && !isInterrupted()) {
                len = is.read(buf);
                if (len > 0) {
                    fos.write(buf, 0, len);
                    downloadedBytes += len;
                }
            }
            fos.close();
            fos = null;

            // An interrupt during the loop leaves a partial file and downloadComplete false, so a
            // later run can resume from that length.
            downloadComplete = !isInterrupted();
            return false;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // FAILED is sent here, and with a single URL run then sends LINK_EXPIRED too, so
            // listeners can receive both for one attempt.
            notifyStatus(DownloadStatus.FAILED);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            notifyStatus(DownloadStatus.FAILED);
            return true;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Timber.d(e, " while getConnection()");
                    e.printStackTrace();
                }
            }
            // con is always assigned here, because a failed openConnection returns before this try
            // block starts.
            con.disconnect();
        }
    }

    private void notifyStatus(int status) {
        mListener.onStatusChange(status);
    }

    /**
     * Every callback runs on the downloader thread, not the main thread, so implementations must
     * move any UI work elsewhere themselves.
     */
    public interface OnStatusChangeListener {
        void onConnected();

        void onStartDownload();

        void onStatusChange(int status);

        void onDownloadLinkExpired();

    }
}
