package com.norbevex.filimo.models.repository;

import android.app.Application;

import com.google.gson.Gson;
import com.norbevex.filimo.core.di.appinitializers.KotPrefInitializer;
import com.norbevex.filimo.core.di.appinitializers.PrefsInitializer;
import com.norbevex.filimo.core.di.modules.DatabaseModule;
import com.norbevex.filimo.core.di.modules.NetModule;
import com.norbevex.filimo.db.AppDatabase;
import com.norbevex.filimo.features.auth.UserManager;
import com.norbevex.filimo.models.rest.RestDataSource;
import com.norbevex.filimo.models.rest.interceptors.ApiServerInterceptor;
import com.norbevex.stubserver.StubServer;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The data layer as NetModule builds it (Gson, interceptors, OkHttpClient, Retrofit, RestDataSource)
 * against a fresh stand-in server; the main thread scheduler runs inline so a use case can be awaited.
 */
public abstract class ApiStackTest {
    protected StubServer server;
    protected Application app;
    protected Retrofit retrofit;
    protected Repository repository;
    private AppDatabase db;

    @Before
    public void buildStack() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        new PrefsInitializer().init(app);
        new KotPrefInitializer().init(app);
        // Chuck's provider comes with its library's manifest, which the test manifest does not merge.
        Robolectric.setupContentProvider(ChuckContentProvider.class, app.getPackageName() + ".chuck.provider");
        signOut();

        NetModule net = new NetModule();
        Gson gson = net.provideGson();
        OkHttpClient client = net.provideOkHttpClient(net.provideOkHttpCache(app), net.provideAuthInterceptor(),
                net.provideCookieInterceptor(), net.provideHttpLoggingInterceptor(net.provideHttpLogginLevel()),
                net.provideChuckInterceptor(app));
        retrofit = net.provideRetrofit(gson, client);
        DatabaseModule dbModule = new DatabaseModule();
        db = dbModule.provideAppDatabase(app, dbModule.provideRoomCallback(app));
        repository = net.provideDataRepository(new RestDataSource(retrofit, db));
    }

    @After
    public void stopServer() {
        db.close();
        server.stop();
        System.clearProperty(ApiServerInterceptor.SETTING);
        RxAndroidPlugins.reset();
    }

    /** Signs in as a user of the server's data set, the way the app keeps its credentials. */
    protected void signIn(String username, String token) {
        UserManager.INSTANCE.setUsername(username);
        UserManager.INSTANCE.setToken(token);
        UserManager.INSTANCE.set_loggedInUser(null);
    }

    protected void signOut() {
        UserManager.INSTANCE.setUsername(null);
        UserManager.INSTANCE.setToken(null);
        UserManager.INSTANCE.set_loggedInUser(null);
    }
}
