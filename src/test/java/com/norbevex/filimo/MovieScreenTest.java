/*
 * Shared base for movie-detail tests. open starts a movie link and waits until the title is filled
 * and the details list holds a comment row, which is taken as the sign that the screen has loaded.
 * row finds a details row by its adapter view type, scrolls to it and returns its item view once
 * bound. nextStarted drains the started-activity queue until an intent for the wanted class
 * appears. The text, withText and lastDialogText helpers read what the screen and its latest
 * dialog show.
 */
package com.norbevex.filimo;

import static com.norbevex.filimo.ui.adapters.MovieDetailsAdapter.VIEW_TYPE_COMMENT;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.norbevex.filimo.features.auth.UserManager;

import org.robolectric.shadows.ShadowDialog;

/** Opens movies by their links and finds the detail screen's rows, dialogs and the screens it starts. */
public abstract class MovieScreenTest extends ProgramTest {

    static Intent link(String uid) {
        // The name is fixed as Film and thumb is left empty. The screen's real title comes from
        // its own load, which open waits for.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("filimo://movie?id=" + uid + "&name=Film&thumb="));
    }

    /** Opens the movie's link and waits until its title and rows show. */
    FragmentActivity open(String uid) {
        FragmentActivity a = (FragmentActivity) start(link(uid));
        // Both conditions are needed, since the title can fill before the list is built.
        until("details of " + uid, () -> !text(a, R.id.video_details_title_tv).isEmpty()
                && position(a.findViewById(R.id.video_details_rv), VIEW_TYPE_COMMENT) >= 0);
        return a;
    }

    static void signIn() {
        UserManager.INSTANCE.login("sara", "Sara Moradi", "tk5ara01", null, null, null);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The detail row of the type, scrolled into view. */
    View row(Activity a, int type) {
        RecyclerView rv = a.findViewById(R.id.video_details_rv);
        until("row " + type, () -> position(rv, type) >= 0);
        // A row off screen has no view holder, so the list is scrolled to it and the holder is
        // waited for after layout.
        rv.scrollToPosition(position(rv, type));
        until("row " + type + " shown", () -> rv.findViewHolderForAdapterPosition(position(rv, type)) != null);
        return rv.findViewHolderForAdapterPosition(position(rv, type)).itemView;
    }

    static int position(RecyclerView rv, int type) {
        // Returns the first position with that view type, or -1 when there is none.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (rv.getAdapter().getItemViewType(i) == type) return i;
        return -1;
    }

    <T extends Fragment> T shown(FragmentActivity a, Class<T> cls) {
        // A fragment of cls counts only once its view exists.
        until(cls.getSimpleName(), () -> a.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> cls.isInstance(f) && f.getView() != null));
        return a.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).map(cls::cast).findFirst().get();
    }

    Intent nextStarted(Class<? extends Activity> cls) {
        Intent[] got = new Intent[1];
        until(cls.getSimpleName() + " started", () -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            // Every intent read is removed from the queue, so intents for other activities started
            // before the wanted one are dropped.
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) got[0] = i;
            return got[0] != null;
        });
        return got[0];
    }

    static View withText(View v, String text) {
        // Matches the full text exactly and returns the first hit in depth-first order.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    static String lastDialogText() {
        // The latest dialog must be a MaterialDialog; any other dialog fails the cast.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }
}
