/*
 * Opening a notification is driven through the OneSignal open call, and each resulting activity
 * start is read off the Robolectric application shadow in order. A non-empty URL produces a VIEW
 * intent on that URL. An empty URL with no payload starts the splash with no "notification_data"
 * extra. A JSON payload reaches the splash as a string extra, and with no one signed in the splash
 * then moves on to login after its three-second wait.
 */
package com.selretor.currentaffairs.singletone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import com.selretor.currentaffairs.AppTestBase;
import com.selretor.currentaffairs.ui.activities.SplashActivity;
import com.selretor.currentaffairs.ui.sign_in.LoginActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** A notification the user opens goes through AppController's handler. */
public class OneSignalReceivedNotificationTest extends AppTestBase {

    @Test
    public void openedNotificationOpensItsUrlOrTheAppWithItsPayload() throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // start caused by the next open call.
        OneSignal.openNotification(new OSNotification("Budget", "Read the highlights", "https://news.example/budget", null));
        Intent url = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, url.getAction());
        assertEquals(Uri.parse("https://news.example/budget"), url.getData());

        OneSignal.openNotification(new OSNotification("Quiz", "Today's quiz is out", "", null));
        Intent plain = app.getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), plain.getComponent().getClassName());
        assertTrue(!plain.hasExtra("notification_data"));

        OneSignal.openNotification(new OSNotification("Quiz", "Today's quiz is out", null, new JSONObject().put("quiz_id", 3)));
        // peekNextStartedActivity leaves the intent in the queue, unlike the get calls above, so
        // the splash start is still there for followTo.
        Intent payload = app.peekNextStartedActivity();
        assertEquals("{\"quiz_id\":3}", payload.getStringExtra("notification_data"));
        followTo(SplashActivity.class);
        // Three seconds of main-looper time let the splash delay run out before the move to login.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        followTo(LoginActivity.class);
    }
}
