package com.norbevex.filimo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;
import com.norbevex.filimo.network.NetworkManager;
import com.norbevex.stubserver.StubServer;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.sabaidea.smartviewsdk.SmartViewHelper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.core.content.FileProvider;
import androidx.work.impl.WorkManagerImpl;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import timber.log.Timber;

/**
 * Runs the program as its user does: the application from the manifest against the stand-in server, each
 * activity it starts (by class or by link) created in turn, the main looper and the clock driven until a
 * wanted screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class ProgramTest {
    protected static StubServer server;
    /** The simple names of the activities opened, in order. */
    protected final List<String> opened = new ArrayList<>();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        // Android creates the manifest's providers before the application; Robolectric only when first
        // asked, after it. Chuck's interceptor, which the application's first request passes, needs the URI
        // its provider sets.
        ChuckContentProvider.TRANSACTION_URI = Uri.parse("content://com.norbevex.filimo.chuck.provider/transaction");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty(ApiServerInterceptor.SETTING);
    }

    /** Android creates the manifest's providers as the process starts (Firebase's among them); Robolectric does not. */
    @Before
    public void createProviders() throws Exception {
        for (ProviderInfo info : app().getPackageManager()
                .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class)).create(info);
        }
    }

    @After
    public void endProcess() throws Exception {
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // Each test's application is a new process for the program: WorkManager, Volley's queue, the Smart View
        // helper and Timber start afresh.
        for (Field f : new Field[] {WorkManagerImpl.class.getDeclaredField("sDelegatedInstance"),
                WorkManagerImpl.class.getDeclaredField("sDefaultInstance"), NetworkManager.class.getDeclaredField("instance"),
                SmartViewHelper.class.getDeclaredField("instance")}) {
            f.setAccessible(true);
            f.set(null, null);
        }
        Timber.uprootAll();
        // FileProvider keeps each authority's folders, under this test's temporary folder, for the process.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher's activity, as a tap on the app's icon does. */
    protected Activity launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** Creates and shows the activity the intent resolves to (a class or a deep link). */
    protected Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = app().getPackageManager().resolveActivity(intent, 0);
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(c);
            opened.add(cls.getSimpleName());
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The controller of an activity this test started, to move it through its lifecycle. */
    protected ActivityController<?> controller(Activity a) {
        return controllers.stream().filter(c -> c.get() == a).findFirst().get();
    }

    /** Follows the activities the program starts until one of the class shows; fails after 20 s. */
    protected <T extends Activity> T follow(Class<T> cls) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) {
                Activity a = start(next);
                if (cls.isInstance(a)) return cls.cast(a);
                continue;
            }
            idle();
        }
        throw new AssertionError("no " + cls.getSimpleName() + " after " + opened);
    }

    /** Lets the server answer and the main thread handle it; the clock moves on by 100 ms. */
    protected void idle() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Idles until the condition holds; fails after 20 s. */
    protected void until(String what, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("never: " + what);
            idle();
        }
    }
}
