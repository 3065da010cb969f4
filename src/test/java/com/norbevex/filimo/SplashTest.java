package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.norbevex.filimo.config.AppSettings;
import com.norbevex.filimo.intro.view.IntroActivity;
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;
import com.norbevex.filimo.ui.activities.HomeActivity;

import org.junit.Test;

/** The splash's branches: the intro already shown, and the intro list that cannot be fetched. */
public class SplashTest extends ProgramTest {

    @Test
    public void introShownGoesStraightHome() {
        AppSettings.INSTANCE.setIntroShown(true);
        launch();
        follow(HomeActivity.class);
        assertEquals("[SplashActivity, HomeActivity]", opened.toString());
    }

    @Test
    public void introFetchFailureOffersRetry() {
        AppSettings.INSTANCE.setIntroShown(false);
        System.setProperty(ApiServerInterceptor.SETTING, "http://127.0.0.1:1");
        Activity splash = launch();
        until("the retry offer", () -> splash.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView retry = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(splash.getString(R.string.try_again), retry.getText().toString());
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        retry.performClick();
        follow(IntroActivity.class);
    }
}
