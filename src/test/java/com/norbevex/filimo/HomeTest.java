/*
 * Drives the home activity under Robolectric the way a user reaches it: each test starts it from a
 * link intent, push extras or a click, then waits for the expected fragment, text or started
 * intent. The helpers share one approach. shown and page wait until a fragment of the wanted class
 * is current or held with a view. text and find walk the view tree for a TextView showing exact
 * text. tap climbs to the nearest clickable parent, clicks, then idles. next and nextLink take
 * started intents from the application's shadow queue in start order, so each test reads them in
 * the order the app launched them.
 */
package com.norbevex.filimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.liulishuo.filedownloader.services.FileDownloadService;

import com.norbevex.filimo.config.AppSettings;
import com.norbevex.filimo.db.SearchHistoryDao;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.features.vitrine.VitrineFragment;
import com.norbevex.filimo.ui.activities.HomeActivity;
import com.norbevex.filimo.ui.activities.VideoDetailsActivity;
import com.norbevex.filimo.ui.fragments.AboutFragment;
import com.norbevex.filimo.ui.fragments.CategoryListFragment;
import com.norbevex.filimo.ui.fragments.MainFragment;
import com.norbevex.filimo.ui.fragments.MyMoviesFragment;
import com.norbevex.filimo.ui.fragments.NewDownloadFragment;
import com.norbevex.filimo.ui.fragments.PaymentListFragment;
import com.norbevex.filimo.ui.fragments.TagListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The home screens, each opened the way its user opens it: the home link, a deep link, a push, a tap. */
public class HomeTest extends ProgramTest {

    /**
     * Runs both before and after every test, so the user-manager singleton and the server's update
     * offer left by one test cannot carry into the next. The held logged-in user is also reset
     * after signOut.
     */
    @Before
    @After
    public void signedOut() {
        server.offerUpdate(false, false);
        UserManager.INSTANCE.signOut();
        UserManager.INSTANCE.set_loggedInUser(null);
    }

    @Test
    public void shellOpensSearchAndProfile() {
        // The home link must land on MainFragment before any toolbar view is read; shown waits for
        // that.
        HomeActivity home = open("filimo://home");
        shown(home, MainFragment.class);
        assertTrue(home.findViewById(R.id.new_toolbar_logo_iv).isShown());
        // The profile button opens no screen in place. It starts a link intent, which is read back
        // as the next started activity.
        home.findViewById(R.id.toolbar_view_profile_parent_fl).performClick();
        assertTrue(nextLink().startsWith("filimo://profile"));
        home.findViewById(R.id.toolbar_view_search_bt).performClick();
        // The panel is waited on rather than asserted at once.
        until("search panel", () -> home.findViewById(R.id.activity_home_search_container).isShown());
    }

    @Test
    public void showcaseShowsRowsLoadsMoreAndOpensClicks() {
        // The showcase is a page inside MainFragment's child fragments, so page searches the child
        // managers only after the home fragment shows.
        VitrineFragment vitrine = page(shown(open("filimo://home"), MainFragment.class), VitrineFragment.class);
        // The title's text view has no click of its own. tap climbs to its clickable row, and the
        // movie opens through a link whose query starts with its id.
        tap(text(vitrine, "The Long Road"));
        assertTrue(nextLink().startsWith("filimo://movie?id=m1001"));
        View list = vitrine.requireView().findViewById(R.id.fragment_base_rv);
        // Each pass scrolls the list a further 500 pixels, which can load the next page. It
        // repeats until a 'Family' category title from that page appears.
        until("next page", () -> {
            list.scrollBy(0, 500);
            return find(vitrine.getView(), R.id.item_home_cat_title_tv, "Family") != null;
        });
        tap(find(vitrine.getView(), R.id.item_home_cat_title_tv, "Family"));
        // Tapping a category title makes a tag list current, and that list must show one of the
        // category's titles.
        text(shown((HomeActivity) vitrine.requireActivity(), TagListFragment.class), "Winter Garden");
    }

    @Test
    public void fileUpdateDownloadsThenInstalls() {
        // Robolectric runs one process, so the separate-process download service is set up here.
        // Its binder is registered so that bindService returns it.
        Class<? extends Service> downloader = FileDownloadService.SeparateProcessService.class;
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), downloader),
                Robolectric.setupService(downloader).onBind(new Intent(app(), downloader)));
        VitrineFragment vitrine = page(shown(open("filimo://home"), MainFragment.class), VitrineFragment.class);
        // near climbs from the update text to the row that also holds the update button, and that
        // button is tapped.
        tap(near(text(vitrine, "Faster downloads and fixes."), R.id.update_btn));
        String ready = app().getString(R.string.update_ready_to_install);
        // The latest dialog passes only once it is a MaterialDialog showing the ready-to-install
        // text, so an earlier dialog fails the text check.
        until("ready to install", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ready) != null);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The positive action starts the package installer; next fails if nothing was started.
        Intent install = next();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // A file URI may not leave the app: the installer is granted the file through a content URI.
        assertEquals("content", install.getData().getScheme());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The file name ends with the offered version, so this is the downloaded update and not
        // some other apk.
        assertTrue(install.getData().getPath().endsWith("4.5.0.apk"));
    }

    @Test
    public void forcedStoreUpdateAsksThenLeavesForTheStore() {
        // A forced store update: the alert cannot be cancelled and shows no negative action, so
        // its positive button is the only way on.
        server.offerUpdate(true, true);
        HomeActivity home = open("filimo://home");
        until("update alert", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog alert = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(alert).isCancelable());
        assertFalse(alert.getActionButton(DialogAction.NEGATIVE).isShown());
        alert.getActionButton(DialogAction.POSITIVE).performClick();
        // The positive action both starts the market link for the package and finishes the home
        // activity.
        assertEquals("market://details?id=com.norbevex.filimo", nextLink());
        assertTrue(home.isFinishing());
    }

    @Test
    public void appAtTheServersVersionIsOfferedNoUpdate() {
        server.offerUpdate(true, false);
        // The installed version name is set to 4.5.0, the same version the update test downloads,
        // so the check should find nothing newer.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionName = "4.5.0";
        open("filimo://home");
        // The answer's app config is stored in the same callback that would show the update alert.
        until("update check answered", () -> "stand-in".equals(AppSettings.INSTANCE.getAfcn()));
        // This check runs only after the answer has been handled; checked earlier, a missing
        // dialog would prove nothing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaterialDialog);
    }

    @Test
    public void deepLinksOpenTheirScreens() {
        // Each link opens its fragment in a newly started activity. The text waits confirm that
        // the fragment loaded its content, not just its layout.
        text(shown(open("filimo://about"), AboutFragment.class), "A video service: films and series to watch online or download.");
        text(shown(open("filimo://categories?id=12"), TagListFragment.class), "Winter Garden");
        text(shown(open("filimo://categoryList"), CategoryListFragment.class), "Series");
        // The downloads link uses the saba scheme, not filimo, and still routes to the download
        // screen.
        shown(open("saba://downloads"), NewDownloadFragment.class);
    }

    @Test
    public void pushExtraOpensItsMovie() {
        // A push arrives as extras rather than a link. isFCM marks it, type and itemid pick the
        // movie, and the title becomes the name parameter, its space encoded as %20.
        start(new Intent(app(), HomeActivity.class).putExtra("isFCM", "1").putExtra("type", "movie")
                .putExtra("itemid", "m1002").putExtra("title", "Paper Birds"));
        assertTrue(nextLink().startsWith("filimo://movie?id=m1002&name=Paper%20Birds"));
    }

    @Test
    public void categoryTabClickOpensTheCategory() {
        HomeActivity home = open("filimo://home");
        Fragment main = shown(home, MainFragment.class);
        // The bottom bar's category button switches MainFragment's pager to the category list page
        // rather than replacing the current fragment.
        home.findViewById(R.id.bottom_bar_cat).performClick();
        tap(text(page(main, CategoryListFragment.class), "Drama"));
        text(shown(home, TagListFragment.class), "Harbor Town"); // the fourth of its four titles
    }

    @Test
    public void myListsNeedSignInThenShowTheUsersMovies() {
        // While signed out, the wishlist shows a sign-in prompt in place of items, and tapping the
        // prompt starts the login link.
        TagListFragment wishes = shown(open("filimo://wishlist"), TagListFragment.class);
        tap(text(wishes, app().getString(R.string.sign_in_or_signup)));
        assertEquals("filimo://login", nextLink());

        // Signed in as sara, the gallery tab shows her bookmarks and a title from her list.
        signIn("sara", "tk5ara01");
        HomeActivity home = open("filimo://home");
        Fragment main = shown(home, MainFragment.class);
        home.findViewById(R.id.bottom_bar_gallary).performClick();
        MyMoviesFragment mine = page(main, MyMoviesFragment.class);
        text(mine, app().getString(R.string.bookmark));
        text(mine, "Night Train");
        // The downloads tab is a fragment nested in MyMoviesFragment's children, found by the
        // recursive search.
        until("downloads tab", () -> find(mine.getChildFragmentManager(), NewDownloadFragment.class) != null);
        TagListFragment watched = shown(open("filimo://watchlist"), TagListFragment.class);
        // Both checks are needed: emptyView may still be null when the fragment first shows.
        until("empty watch list", () -> watched.emptyView != null && watched.emptyView.isShown());
        ImageView image = watched.emptyView.findViewById(R.id.empty_view_img_iv);
        // The empty image is checked by the resource id it was created from.
        assertEquals(R.drawable.ic_empty_watch, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    /** Pages load as the list scrolls: the user's payments are more than the server's page. */
    @Test
    public void paymentListPagesThroughTheUsersPayments() {
        signIn("mina", "tkm1na03");
        PaymentListFragment payments = shown(open("filimo://paymentList"), PaymentListFragment.class);
        text(payments, "Three months");
        View list = payments.requireView().findViewById(R.id.fragment_base_rv);
        // Each pass scrolls a further 500 pixels. 'Six months' sits on a later page of payments,
        // so it appears only once scrolling has loaded more.
        until("second page", () -> {
            list.scrollBy(0, 500);
            return find(payments.getView(), "Six months") != null;
        });
    }

    @Test
    public void searchShowsResultsAndKeepsTheQueryInHistory() {
        signIn("sara", "tk5ara01");
        HomeActivity home = search("road");
        View panel = home.findViewById(R.id.activity_home_search_container);
        text(panel, "The Road Home");
        tap(find(panel, "The Long Road"));
        // The result tap starts the details activity with the movie id as an extra rather than as
        // a link, so the intent is read with next, not nextLink.
        assertEquals("m1001", next().getStringExtra(VideoDetailsActivity.EXTRA_UID));
        // The history is read straight from the presenter's Room database, and the saved query is
        // waited for.
        SearchHistoryDao history = home.getMPresenter().getMAppDatabase().searchHistoryDao();
        until("history saved", () -> history.findSearchHistoryItem("road") != null);

        ((EditText) home.findViewById(R.id.searchTextView)).setText("");
        tap(near(text(panel, "road"), R.id.search_item_delete_iv));
        // Zero rows confirms that the one saved query was removed.
        until("history deleted", () -> history.getNumberOfRows() == 0);
    }

    @Test
    public void listTheServerLacksOffersTheDownloads() {
        // Id 99 is a list the server lacks. The tag list then offers the offline gallery, which
        // starts the downloads link.
        TagListFragment missing = shown(open("filimo://categories?id=99"), TagListFragment.class);
        tap(text(missing, app().getString(R.string.offline_gallery)));
        assertEquals("saba://downloads", nextLink());
    }

    @Test
    public void searchWithNoMatchSaysSo() {
        HomeActivity home = search("nothing like this");
        text(home.findViewById(R.id.activity_home_search_container), app().getString(R.string.empty_search));
    }

    // ---- helpers ----

    private HomeActivity open(String link) {
        // Every screen is reached through start with a VIEW intent, so the activity's link routing
        // decides the fragment. The cast requires the link to resolve to HomeActivity.
        return (HomeActivity) start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens search by its link and asks the keyboard's search key for the query. */
    private HomeActivity search(String query) {
        HomeActivity home = open("filimo://search");
        until("search panel", () -> home.findViewById(R.id.activity_home_search_container).isShown());
        EditText field = home.findViewById(R.id.searchTextView);
        field.setText(query);
        // Setting the text alone does not submit. IME_ACTION_SEARCH runs the field's editor
        // action, as the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return home;
    }

    private void signIn(String user, String token) {
        // Only the name and token are given; the other login fields stay null. The held user is
        // then cleared, as in signedOut.
        UserManager.INSTANCE.login(user, null, token, null, null, null);
        UserManager.INSTANCE.set_loggedInUser(null);
    }

    private <T extends Fragment> T shown(HomeActivity home, Class<T> cls) {
        // isInstance lets a subclass of cls count too, so the cast after the wait cannot fail.
        until(cls.getSimpleName() + " shown", () -> cls.isInstance(home.getCurrentFragment()));
        return cls.cast(home.getCurrentFragment());
    }

    /** The page of a pager inside the fragment. */
    private <T extends Fragment> T page(Fragment parent, Class<T> cls) {
        // Unlike shown, this matches the exact class only, requires a view and searches the nested
        // managers.
        until(cls.getSimpleName() + " page", () -> find(parent.getChildFragmentManager(), cls) != null);
        return find(parent.getChildFragmentManager(), cls);
    }

    /** The view of that id in the same row as v. */
    private static View near(View v, int id) {
        while (v.findViewById(id) == null) v = (View) v.getParent();
        // The loop above stops at the first ancestor whose subtree holds the id, so the view
        // returned is the one in v's own row, not one from another row.
        return v.findViewById(id);
    }

    private TextView text(Fragment f, String s) {
        // The fragment's view may not exist yet, so it is checked before the tree is searched. The
        // search is repeated after the wait because until returns no value.
        until("'" + s + "' shown", () -> f.getView() != null && find(f.getView(), s) != null);
        return find(f.getView(), s);
    }

    private TextView text(View root, String s) {
        until("'" + s + "' shown", () -> find(root, s) != null);
        return find(root, s);
    }

    /** Taps the view, or the nearest of its parents that handles taps. */
    private void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // idle follows each click so the next assertion sees what the click set off.
        idle();
    }

    private Intent next() {
        // getNextStartedActivity removes the intent it returns, so successive calls read the
        // started activities one by one, in order.
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    private String nextLink() {
        // The data string is the full link with its query, which tests compare whole or by prefix.
        return next().getDataString();
    }

    private static TextView find(View v, String s) {
        return find(v, 0, s);
    }

    /** The first TextView below v showing s (and of that id, unless 0). */
    private static TextView find(View v, int id, String s) {
        // contentEquals compares the characters, so styled text matches too; an id of 0 accepts
        // any id.
        if (v instanceof TextView && (id == 0 || v.getId() == id) && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        // The search is depth-first in child order, and the first match wins. For a view that is
        // not a group, the loop condition fails at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), id, s);
            if (t != null) return t;
        }
        return null;
    }

    /** The fragment of exactly that class with a view, among the fragments the manager holds. */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            // The class must match exactly. A fragment without a view is skipped, but its children
            // are still searched.
            if (f.getClass() == cls && f.getView() != null) return cls.cast(f);
            T t = find(f.getChildFragmentManager(), cls);
            if (t != null) return t;
        }
        return null;
    }
}
