/*
 * Abstract application base that a concrete app extends, supplying database, identity, tracking
 * and notification details through its abstract methods. This class itself provides a process-wide
 * singleton, shared preferences, multidex setup and the subtitle folder paths. The constructor
 * stores the singleton, so getInstance works as soon as the platform builds the application,
 * before onCreate, and returns null before that. Injectors for activities, receivers, fragments,
 * services and providers come from the DaggerApplication parent and are filled in by
 * SabaApp_MembersInjector.
 */
package com.garrinix.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;
import androidx.room.RoomDatabase;

import com.garrinix.downloadmanager.db.AppDaoHelper;

import dagger.android.DaggerApplication;

import java.io.File;

import org.json.JSONObject;

import timber.log.Timber;

public abstract class SabaApp extends DaggerApplication {
    public static final String TAG = "Saba";
    public static final boolean DEBUG = false;
    public static final boolean AUTH_HEADERS = true;
    /**
     * The constructor assigns this once per process. BaseDownloader copies it into a static field
     * when that class loads, so it must not load before the application object exists.
     */
    private static SabaApp instance;
    public SabaApp() {
        super();
        instance = this;
    }

    public static SabaApp getInstance() {
        return instance;
    }

    /**
     * Asks the input method to hide the keyboard for the activity's focused view. Any failure is
     * swallowed, so the call then does nothing; for example, a null focused view makes
     * getCurrentFocus().getWindowToken() throw.
     */
    public static void hideKeyboard(Activity mActivity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignore) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the attached base context to
        // load the secondary dex files before other classes are used.
        MultiDex.install(this);
    }

    public SharedPreferences getGlobalSharedPref() {
        return getSharedPreferences(Constants.SABA_PREF_NAME, Context.MODE_PRIVATE);
    }



    /**
     * Builds the old subtitle location under the external storage root without creating it. The
     * logged exists flag shows whether earlier files are still there.
     */
    public File getLegacySubtitleFolder(String uid) {

        File f = new File(Environment.getExternalStorageDirectory() + java.io.File.separator +
                Constants.SUBTITLE_DOWNLOAD_PATH + java.io.File.separator + uid +java.io.File.separator);

        Timber.e("getSubtitleFolder(), uid:[%s], file:[%s], exists:[%b]"
                , uid, f.getAbsolutePath(), f.exists());
        return f;
    }

    /**
     * Resolves the external files directory, then subtitles, then uid, and creates the folder
     * along with any missing parents when it is absent. The mkdirs result is only logged, so the
     * File is returned even if creation failed.
     */
    public File getSubtitleFolder(String uid) {
        File f = new File(getExternalFilesDir(null) + File.separator + Constants.SUBTITLE_FOLDER,
                uid);

        if(!f.exists()){
            Timber.e("isFolderCreated[%s]",f.mkdirs());
        }


        Timber.e("getSubtitleFolder(), uid:[%s], file:[%s], exists:[%b]"
                , uid, f.getAbsolutePath(), f.exists());
        return f;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Subclasses implement each method below. The annotations state where null is allowed, and a
     * method marked NonNull must never return null.
     */
    @NonNull
    public abstract Intent getDownloadFinishedBroadcast();

    public abstract int getSelectorResId();

    public abstract int getLauncherResId();

    public abstract int getNotificationResId();

    @NonNull
    public abstract RoomDatabase getAppDatabase();

    @Nullable
    public abstract String getUdid();

    public abstract String getUsername();

    @Nullable
    public abstract String getAfcn();

    @Nullable
    public abstract String getToken();

    public abstract boolean isUserAGoat();

    @NonNull
    public abstract String getAppMarket();

    public abstract String getAppPackageName();

    public abstract String getAppLabel();

    public abstract String getAppCampaign();

    @Nullable
    public abstract String getTrackersUserAgent();

    @NonNull
    public abstract String getGATrackingID();

    public abstract void logException(Exception e);

    public abstract void trackEvent(String eventName);

    public abstract void toggleGoatStatus(boolean b);

    public abstract void breadcrumbUserAgentInFabric(String userAgent);

    @NonNull
    public abstract AppDaoHelper getDaoHelper();

    public abstract boolean allowGroupDownload();

    public abstract void updateOneSignalTags(JSONObject tags);
}
