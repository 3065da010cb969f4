/*
 * Launches the app from its launcher icon with the intro flag set beforehand and follows the
 * screens it opens. The server address is read from a system property, which one test points at a
 * closed port and then restores.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.norbevex.filimo.config.AppSettings;
import com.norbevex.filimo.features.auth.LoginActivity;
import com.norbevex.filimo.intro.view.IntroActivity;
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;
import com.norbevex.filimo.ui.activities.HomeActivity;

import org.junit.Test;

/** The splash's branches: the intro already shown, and the intro list that cannot be fetched; the intro's sign-in slide. */
public class SplashTest extends ProgramTest {

    @Test
    public void introShownGoesStraightHome() {
        AppSettings.INSTANCE.setIntroShown(true);
        launch();
        follow(HomeActivity.class);
        // opened lists every activity start() created, in order, so no other screen may come
        // between.
        assertEquals("[SplashActivity, HomeActivity]", opened.toString());
    }

    @Test
    public void introFetchFailureOffersRetry() {
        AppSettings.INSTANCE.setIntroShown(false);
        // Nothing listens on port 1, so the intro list request fails.
        System.setProperty(ApiServerInterceptor.SETTING, "http://127.0.0.1:1");
        Activity splash = launch();
        until("the retry offer", () -> splash.findViewById(com.google.android.material.R.id.snackbar_action) != null);
        TextView retry = splash.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(splash.getString(R.string.try_again), retry.getText().toString());
        // Restores the server address before the retry, so the retry succeeds and the later tests
        // in this class reach the server.
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        retry.performClick();
        follow(IntroActivity.class);
    }

    @Test
    public void introSignInButtonOpensSignIn() {
        AppSettings.INSTANCE.setIntroShown(false);
        launch();
        ViewPager slides = follow(IntroActivity.class).findViewById(R.id.intro_pager);
        slides.setCurrentItem(1);
        // Lets the pager lay out the second slide.
        idle();
        // Assumes the pager's second child is the second slide.
        Button signIn = slides.getChildAt(1).findViewById(R.id.intro_slide_btn);
        assertEquals("Sign in", signIn.getText().toString());
        signIn.performClick();
        follow(LoginActivity.class);
    }
}
