package com.norbevex.filimo.models.rest.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.norbevex.filimo.intro.models.IntroResponse;
import com.norbevex.stubserver.StubServer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The setting filimo.api.server: the hosts the code names go to the stand-in server, or stay as written when it is unset. */
@RunWith(RobolectricTestRunner.class)
public class ApiServerInterceptorTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void clearSetting() {
        System.clearProperty(ApiServerInterceptor.SETTING);
    }

    @Test
    public void unsetKeepsTheHostsTheCodeNames() {
        String url = "https://www.video-service.example/etc/api/intro";
        assertEquals(url, ApiServerInterceptor.map(url));
    }

    @Test
    public void setPointsEveryHostAtTheServer() {
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        assertEquals(server.baseUrl() + "/etc/api/movieoffact/uid/m1001/devicetype/android/",
                ApiServerInterceptor.map("https://www.streaming.example/etc/api/movieoffact/uid/m1001/devicetype/android/"));
        assertEquals(server.baseUrl() + "/etc/api/debuglog/devicetype/android",
                ApiServerInterceptor.map("https://www.video-host.example/etc/api/debuglog/devicetype/android"));
    }

    @Test
    public void requestsToTheBaseUrlAreAnsweredByTheServer() throws Exception {
        System.setProperty(ApiServerInterceptor.SETTING, server.baseUrl());
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ApiServerInterceptor()).build();

        try (Response response = client.newCall(new Request.Builder().url("https://www.video-service.example/etc/api/intro").build()).execute()) {
            IntroResponse intro = new Gson().fromJson(response.body().string(), IntroResponse.class);

            assertEquals(2, intro.getIntro().size());
            assertTrue(intro.getIntro().get(0).hasButton());
        }
    }
}
