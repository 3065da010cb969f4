/*
 * Gives Robolectric an application for the data-layer tests: a SabaApp whose onCreate does nothing
 * and whose injector injects nothing. The overrides answer SabaApp's abstract hooks with fixed
 * strings, empty bodies, false or null. Code that reads the application therefore gets a value
 * without any device services.
 */
package com.norbevex.filimo.models.repository;

import android.content.Intent;

import androidx.room.RoomDatabase;

import com.garrinix.app.SabaApp;
import com.garrinix.downloadmanager.db.AppDaoHelper;

import org.json.JSONObject;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

/** The application of the data-layer tests: a SabaApp (DeviceInfo and the caches read it) with no component. */
public class DataTestApp extends SabaApp {

    /**
     * super.onCreate is not called, so none of SabaApp's own start-up runs.
     */
    @Override
    public void onCreate() {
        // No Dagger component is built here: the tests make the data layer through NetModule's providers.
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // An injector that ignores the instance it is given, so nothing is injected.
        return instance -> { };
    }

    @Override public Intent getDownloadFinishedBroadcast() { return new Intent(); }
    @Override public int getSelectorResId() { return android.R.drawable.list_selector_background; }
    @Override public int getLauncherResId() { return android.R.drawable.sym_def_app_icon; }
    @Override public int getNotificationResId() { return android.R.drawable.sym_def_app_icon; }
    /**
     * Returns null, as getDaoHelper does. The tests build their database through DatabaseModule,
     * and any code that reaches these hooks gets null.
     */
    @Override public RoomDatabase getAppDatabase() { return null; }
    /**
     * A fixed, non-null udid for any caller that needs one.
     */
    @Override public String getUdid() { return "test-udid"; }
    /**
     * Username and token are null here: credentials for requests come from UserManager, which
     * ApiStackTest sets.
     */
    @Override public String getUsername() { return null; }
    @Override public String getAfcn() { return null; }
    @Override public String getToken() { return null; }
    @Override public boolean isUserAGoat() { return false; }
    @Override public String getAppMarket() { return "test"; }
    @Override public String getAppPackageName() { return getPackageName(); }
    @Override public String getAppLabel() { return "test"; }
    @Override public String getAppCampaign() { return "test"; }
    @Override public String getTrackersUserAgent() { return "test"; }
    @Override public String getGATrackingID() { return "test"; }
    /**
     * Logging, tracking and tag hooks do nothing.
     */
    @Override public void logException(Exception e) { }
    @Override public void trackEvent(String eventName) { }
    @Override public void toggleGoatStatus(boolean b) { }
    @Override public void breadcrumbUserAgentInFabric(String userAgent) { }
    @Override public AppDaoHelper getDaoHelper() { return null; }
    @Override public boolean allowGroupDownload() { return false; }
    @Override public void updateOneSignalTags(JSONObject tags) { }
}
