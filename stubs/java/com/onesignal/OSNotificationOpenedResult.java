// Stand-in for OneSignal's OSNotificationOpenedResult: the notification the user opened.
package com.onesignal;

public class OSNotificationOpenedResult {

    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
