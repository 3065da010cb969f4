/*
 * Sends a log string to a debug-log endpoint from an IntentService. Both start methods put the
 * text into an intent extra and start the service through the application instance. onHandleIntent
 * then posts the text, together with the current user's name, as a form body over a new OkHttp
 * client. Intents are handled one at a time on the service's worker thread, so the blocking
 * execute call stays off the UI thread.
 */
package com.norbevex.filimo.network;

import android.app.IntentService;
import android.content.Intent;

import com.norbevex.filimo.features.auth.User;
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;
import com.garrinix.app.SabaApp;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import timber.log.Timber;

public class PurchaseLoggerService extends IntentService {
    public static final String EXTRA_LOG_INFO = "extra_log_info";

    public static void start(JSONObject logInfo) {
        Intent startIntent = new Intent(SabaApp.getInstance(), PurchaseLoggerService.class);
        // The JSON is converted to its string form, so both overloads deliver the same extra type.
        startIntent.putExtra(EXTRA_LOG_INFO, logInfo.toString());
        SabaApp.getInstance().startService(startIntent);
    }

    public static void start(String logInfo) {

        Intent startIntent = new Intent(SabaApp.getInstance(), PurchaseLoggerService.class);
        Timber.w("gonna log:[%s]", logInfo);
        startIntent.putExtra(EXTRA_LOG_INFO, logInfo);
        SabaApp.getInstance().startService(startIntent);
    }

    public PurchaseLoggerService() {
        super("PurchaseLoggerService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String logInfo = intent.getStringExtra(EXTRA_LOG_INFO);
        final OkHttpClient client = new OkHttpClient();
        // The form has two fields: data[log] holds the passed text and data[user] holds the
        // current user's name.
        FormBody body = new FormBody.Builder().add("data[log]", logInfo).add("data[user]", User.getCurrentUser().getUserName()).build();
        // The address passes through ApiServerInterceptor.map, as NetworkManager's requests do.
        Request request = new Request.Builder().url(ApiServerInterceptor.map("https://www.video-host.example/etc/api/debuglog/devicetype/android")).post(body).build();
        try {
            // Any failure in the call or in reading the body is printed and dropped, and nothing
            // is retried.
            Timber.d("log response:[%s]", client.newCall(request).execute().body().string());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
