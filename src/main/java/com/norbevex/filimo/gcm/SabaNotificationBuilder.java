/*
 * Builds and posts one app notification from push fields. A big-text version goes up first; when
 * an image URL is given, a big-picture version follows, reusing the same builder, click intent and
 * id. Tapping it broadcasts to GcmClickReceiver with the action fields as extras, and SabaApp's
 * instance supplies the resources, icons and context for every call.
 */
package com.norbevex.filimo.gcm;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norbevex.filimo.app.FilimoIntent;
import com.norbevex.filimo.utils.UiUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrinix.app.SabaApp;
import com.garrinix.util.DeviceInfo;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public class SabaNotificationBuilder {


    /**
     * Posts one notification under id 17651. When imageUrl is non-empty and the image loads, it posts again under the
     * same id, so the text version shows first and the picture version then replaces it. The image
     * load blocks the calling thread until it finishes.
     */
    public static void showNotification(String title, String message, String imageUrl, int color, String actionType, String actionId, String actionValue) throws JSONException {
        // A null or empty message falls back to the title, so the content text, big text and
        // picture summary all show the title instead.
        if (TextUtils.isEmpty(message)) {
            message = title;
        }
        SabaApp app = SabaApp.getInstance();

        // Decoded once from the launcher resource and reused below as the big-picture style's
        // large icon.
        Bitmap largeIcon = BitmapFactory.decodeResource(app.getResources(), app.getLauncherResId());
        NotificationCompat.Builder notification = new NotificationCompat.Builder(app, "DEFAULT")
                .setContentTitle(title)
                .setSmallIcon(app.getNotificationResId())
                .setContentText(message)
                .setLargeIcon(largeIcon)
                .setLights(color, 3000, 3000) //Set the argb value that you would like the LED on the device to blink, as well as the rate.
                .setAutoCancel(true);

        // Ticker, high priority and the empty vibration pattern are set only when a title exists.
        // Before Lollipop, only the ticker is set.
        if (!TextUtils.isEmpty(title)) {
            notification.setTicker(title);
            if (DeviceInfo.isAPILevelAndUp(Build.VERSION_CODES.LOLLIPOP)) {
                notification.setPriority(Notification.PRIORITY_HIGH)
                        .setVibrate(new long[0]);
            }
        }

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message); //big text message
        notification.setStyle(bigText);

        Intent intent = new Intent(SabaApp.getInstance(), GcmClickReceiver.class);
        intent.putExtra(FilimoIntent.NOTIFICATION_CLICK, actionId);
        intent.putExtra(FilimoIntent.NOTIFICATION_TYPE, actionType);
        intent.putExtra(FilimoIntent.NOTIFICATION_ITEM_ID, actionValue);
        intent.putExtra(FilimoIntent.NOTIFICATION_TITLE, title);


        // Sound and vibration defaults are OR-ed into the built Notification, so any default bits
        // already set stay in place.
        Notification n = notification.build();
        n.defaults |= Notification.DEFAULT_SOUND;
        n.defaults |= Notification.DEFAULT_VIBRATE;
        // Request code 0 and the same target class make each call match the previous
        // PendingIntent. FLAG_CANCEL_CURRENT cancels that one and creates a new one, so a tap
        // delivers the latest extras.
        n.contentIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationManagerCompat.from(app).notify(17651, n);

        if (!TextUtils.isEmpty(imageUrl)) {

            // Pixel size of 512 by 256 dp on this screen, a 2:1 frame that Glide center-crops the
            // image into.
            int horizontalPx = (int) UiUtils.convertDpToPixel(512, app);
            int verticalPx = (int) UiUtils.convertDpToPixel(256, app);
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
            try {
                // get() blocks until Glide's load ends, and a failed load surfaces as
                // ExecutionException.
                Bitmap cover = Glide.with(app)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(RequestOptions.centerCropTransform())
                        .submit(horizontalPx, verticalPx)
                        .get();
                bigPictureStyle.bigPicture(cover);
            } catch (InterruptedException | ExecutionException e) {
                // Throwing InterruptedException clears the thread's interrupt flag, so it is set
                // again here for code up the stack.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }
                e.printStackTrace();
                // Returning here leaves the already posted text-only notification in place.
                return;
            }
            bigPictureStyle.bigLargeIcon(largeIcon);
            bigPictureStyle.setSummaryText(message);
            notification.setStyle(bigPictureStyle);

            // build() yields a new Notification, so the sound and vibration defaults and the click
            // intent must be set again before it replaces the first one under the same id.
            n = notification.build();
            n.defaults |= Notification.DEFAULT_SOUND;
            n.defaults |= Notification.DEFAULT_VIBRATE;
            n.contentIntent = PendingIntent.getBroadcast(app, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            NotificationManagerCompat.from(app).notify(17651, n);
        }
    }
}
