/*
 * Hides a downloaded video by moving its first 1024 bytes into a backup file under the app's files
 * directory and zeroing them in place, then puts them back on request. A boolean in the global
 * shared preferences, stored under the same key, records whether the bytes are hidden. That flag
 * keeps the two methods from being applied twice in a row.
 */
package com.norbevex.filimo.download;

import android.content.SharedPreferences;

import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.FileDownloader;
import com.garrinix.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;

import timber.log.Timber;

public class VideoUtils {
    // Restores the first 1024 bytes of the downloaded file from the saved copy
    public static void decryptVideo(String key) {
        Timber.d("decryptVideo:[%s]", key);
        SharedPreferences globalSharedPref = SabaApp.getInstance().getGlobalSharedPref();
        // A true flag means the bytes are currently hidden; otherwise there is nothing to restore.
        if (!globalSharedPref.getBoolean(key, false)) {
            return;
        }
        // Falls back to the legacy location when the file is not found at the current one.
        File file = FileDownloader.getDownloadFile(key, null, false);
        if (!file.exists()) {
            file = FileDownloader.getDownloadFileLegacy(key, null, false);
        }
        try {
            RandomAccessFile f = new RandomAccessFile(file, "rw");

            f.seek(0);
            // This must match the backup path that encryptVideo writes: the Base64 form of the
            // key's bytes under files/videos.
            String path = SabaApp.getInstance().getFilesDir() + "/videos/" + Base64.encode(key.getBytes());
            File f2 = new File(path);
            FileInputStream inputStream = new FileInputStream(f2);
            byte[] buffer = new byte[1024];
            inputStream.read(buffer);
            inputStream.close();

            f.write(buffer, 0, buffer.length);
            f.close();
            // The flag is cleared only after the write, so an exception leaves it true.
            globalSharedPref.edit().putBoolean(key, false).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Saves the first 1024 bytes of the downloaded file aside and zeroes them in place
    public static void encryptVideo(String key) {
        Timber.d("encryptVideo:[%s]", key);

        SharedPreferences globalSharedPref = SabaApp.getInstance().getGlobalSharedPref();
        // If the bytes are already hidden, running again would overwrite the backup with zeros.
        if (globalSharedPref.getBoolean(key, false)) {
            return;
        }
        File file = FileDownloader.getDownloadFile(key, null, false);
        if (!file.exists()) {
            file = FileDownloader.getDownloadFileLegacy(key, null, false);
        }
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            f.seek(0);
            byte[] buffer = new byte[1024];
            f.read(buffer);
            // The backup is written before zeroing, so the original bytes exist somewhere at each
            // step.
            try (FileOutputStream s = new FileOutputStream(SabaApp.getInstance().getFilesDir() + "/videos/" + Base64.encode(key.getBytes()))) {
                s.write(buffer);
            }
            f.seek(0);
            byte[] seek = new byte[1024];
            f.write(seek, 0, seek.length);
            f.close();
            globalSharedPref.edit().putBoolean(key, true).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
