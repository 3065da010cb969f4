package com.garrinix.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.garrinix.R;
import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.core.FileDownloader;

import java.util.ArrayList;

public enum DownloadNotification {

    INSTANCE;

    private static final SabaApp sSabaApp = SabaApp.getInstance();
    private Notification mNotification;
    /**
     * Created on the first progress call and reused afterward; the small and large icons are set
     * only at that point.
     */
    private NotificationCompat.Builder mNotificationBuilder;
    /**
     * A fixed ID, so each finished-download notification replaces the previous one rather than
     * stacking.
     */
    public static final int FINISHED_NOTIFICATION_ID = 13689;

    public static void showFinishedNotification(FileDownloader fd) {
        showFinishedNotification(
                sSabaApp.getString(R.string.downloaded_file, fd.getFileName()),
                fd.getFileId());
    }


    public Notification createDownloadNotification(String title, String message, ArrayList<String> downloads, long downloaded,
                                                   long total, boolean notificationBar, boolean isDownloadInProgress) {

        String ticker = null;
        // A ticker is built only when notificationBar is true, and then downloads must hold at
        // least one name or get(0) throws.
        if (notificationBar) {
            ticker = sSabaApp.getString(R.string.downloading_file, downloads.get(0));
        }

        // Joins the names with the localized comma plus a space, e.g. ["a", "b"] gives "a, b"; an
        // empty list gives an empty title.
        String contentTitle = "";
        if (!downloads.isEmpty()) {
            contentTitle += downloads.get(0);
            CharSequence comma = SabaApp.getInstance().getString(R.string.comma);
            for (int i = 1; i < downloads.size(); i++) {
                contentTitle += comma + " " + downloads.get(i);
            }
        }

        if (mNotificationBuilder == null) {
            mNotificationBuilder = new NotificationCompat.Builder(sSabaApp.getApplicationContext(), "DOWNLOAD")
                    .setTicker(ticker)
                    .setSmallIcon(android.R.drawable.stat_sys_download)
                    .setLargeIcon(BitmapFactory.decodeResource(sSabaApp.getResources(), android.R.drawable.stat_sys_download))
                    .setOngoing(true);

        } else {
            // Only the ticker is refreshed on reuse; a null ticker from notificationBar false
            // replaces the earlier one.
            mNotificationBuilder.setTicker(ticker);
        }

        mNotificationBuilder.setOngoing(true);


        // Tapping opens the downloads screen through the app's own link; setPackage keeps the
        // intent inside this app.
        Intent loadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        loadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loadIntent.setPackage(SabaApp.getInstance().getPackageName());

        PendingIntent contentIntent = PendingIntent.getActivity(
                sSabaApp, 0, loadIntent, 0);

        mNotificationBuilder.setContentIntent(contentIntent);

        // When total is zero or less, the progress bar and percentage text are left as earlier
        // calls set them on the shared builder.
        if (total > 0) {
            // Multiplies before dividing to keep integer precision, e.g. 512 of 2048 bytes gives
            // 51200 / 2048 = 25; the result is capped at 100 when downloaded exceeds total.
            int percentage = (int) ((downloaded * 100) / total);
            if (percentage > 100)
                percentage = 100;
            // The bar turns indeterminate when isDownloadInProgress is false.
            mNotificationBuilder.setProgress(100, percentage, !isDownloadInProgress);
            mNotificationBuilder.setContentText(LocaleUtils.toPersianDigits(
                    sSabaApp.getString(R.string.percentage, percentage)));
        }


        mNotificationBuilder.setContentTitle(contentTitle);

        mNotification = mNotificationBuilder.build();

        return mNotification;
    }

    /**
     * Uses a fresh builder each time and leaves the shared progress builder untouched; the bar
     * starts indeterminate, with generic title and text.
     */
    public Notification createInitialDownloadNotification() {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(sSabaApp.getApplicationContext(), "DOWNLOAD")
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setLargeIcon(BitmapFactory.decodeResource(sSabaApp.getResources(), android.R.drawable.stat_sys_download))
                .setOngoing(true);

        Intent loadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        loadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loadIntent.setPackage(SabaApp.getInstance().getPackageName());

        PendingIntent contentIntent = PendingIntent.getActivity(sSabaApp, 0, loadIntent, 0);

        builder.setContentIntent(contentIntent)
                .setProgress(100, 0, true)
                .setContentTitle(sSabaApp.getString(R.string.movie_download))
                .setContentText(sSabaApp.getString(R.string.downloading));

        return builder.build();
    }

    public static void showFinishedNotification(String message, String fileId) {

        Bitmap launcherIcon =
                BitmapFactory.decodeResource(sSabaApp.getResources(), sSabaApp.getLauncherResId());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(sSabaApp, "DOWNLOAD")
                .setSmallIcon(sSabaApp.getNotificationResId())
                .setContentTitle(message)
                .setLargeIcon(launcherIcon)
                .setTicker(message);

        Intent loadIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("saba://downloads"));
        loadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        loadIntent.setPackage(SabaApp.getInstance().getPackageName());

        PendingIntent contentIntent = PendingIntent.getActivity(
                sSabaApp, 0, loadIntent, 0);

        // The content intent and flags are set on the built Notification instead of the builder;
        // assigning flags replaces them with only FLAG_AUTO_CANCEL, so a tap dismisses the
        // notification.
        Notification notification = builder.build();
        notification.contentIntent = contentIntent;
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) sSabaApp
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(FINISHED_NOTIFICATION_ID, notification);
    }

}
