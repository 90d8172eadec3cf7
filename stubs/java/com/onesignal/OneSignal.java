// Stand-in for the OneSignal push SDK (the push service is not rebuilt): it makes the device's
// user id at init and holds the opened-notification handler. The host plays "notification
// opened" with openNotification.
package com.onesignal;

import android.content.Context;

import java.util.UUID;

public class OneSignal {

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static OSDeviceState deviceState;
    private static OSNotificationOpenedHandler notificationOpenedHandler;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        if (deviceState == null) {
            deviceState = new OSDeviceState(UUID.randomUUID().toString());
        }
    }

    /** No service is contacted, so the app id is not used. */
    public static void setAppId(String appId) {
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /** Null before initWithContext. */
    public static OSDeviceState getDeviceState() {
        return deviceState;
    }

    /** Delivers a notification the user opened to the handler, if one is set. */
    public static void openNotification(OSNotification notification) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.notificationOpened(new OSNotificationOpenedResult(notification));
        }
    }
}
