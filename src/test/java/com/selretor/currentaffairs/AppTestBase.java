package com.selretor.currentaffairs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selretor.currentaffairs.pref.UserManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.BackendServer;

/**
 * Runs the app (the manifest's Application) against the backend stand-in on this machine, pointed
 * at it by the app's settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    /**
     * Every class's server takes the first one's port: Robolectric keeps the app's singletons (the
     * repositories, built with the API URL) from one test class to the next.
     */
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(port);
        port = server.getPort();
        System.setProperty("currentaffairs.api.url", server.baseUrl());
        System.setProperty("currentaffairs.posts.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, letting HTTP answers arrive. */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs the demo account in at the backend and stores it as the app does after login. */
    protected static void signIn() throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("user_phone", "9999999999")
                .addFormDataPart("password", "secret")
                .addFormDataPart("notification_token", "")
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "User/login_check").post(body).build();
        try (Response response = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build().newCall(request).execute()) {
            JsonObject json = JsonParser.parseString(response.body().string()).getAsJsonObject();
            UserManager.getInstance().saveUserDataManager(json.getAsJsonObject("result"));
        }
    }

    /** Starts the activity that the given one asked for, as the host would. */
    protected static <A extends Activity> A followTo(Class<A> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /**
     * Pull to refresh. The layout calls its listener when its spinner animation ends, which
     * Robolectric never draws, so the listener the app set is called as that end would.
     */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
