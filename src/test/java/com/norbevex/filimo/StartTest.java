package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.filimo.intro.view.IntroActivity;
import com.norbevex.filimo.ui.activities.HomeActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start: the launcher's splash, the intro the first time, then home with the showcase from
 * the server. It is also the start command (README): it prints the screens opened and saves the home
 * screen to the file the system property {@code filimo.screenshot} names.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends ProgramTest {

    @Test
    public void launcherOpensHomeWithTheShowcase() throws Exception {
        launch();
        follow(IntroActivity.class).findViewById(R.id.intro_slide_skip_btn).performClick();
        HomeActivity home = follow(HomeActivity.class);
        RecyclerView rows = home.findViewById(R.id.fragment_base_rv);
        until("the showcase rows", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 1);
        assertEquals("[SplashActivity, IntroActivity, HomeActivity]", opened.toString());

        System.out.println("Screens opened: " + String.join(" -> ", opened));
        String file = System.getProperty("filimo.screenshot");
        if (file != null) {
            View screen = home.getWindow().getDecorView();
            Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            try (OutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Home screen saved to " + file);
        }
    }
}
