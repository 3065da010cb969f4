package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norbevex.filimo.intro.view.IntroActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;

import org.junit.Test;

/** The program's start: the launcher's splash, the intro the first time, then home. */
public class StartTest extends ProgramTest {

    @Test
    public void launcherOpensHome() {
        launch();
        follow(IntroActivity.class).findViewById(R.id.intro_slide_skip_btn).performClick();
        HomeActivity home = follow(HomeActivity.class);
        assertEquals("[SplashActivity, IntroActivity, HomeActivity]", opened.toString());
        assertTrue(home.getWindow().getDecorView().isShown());
    }
}
