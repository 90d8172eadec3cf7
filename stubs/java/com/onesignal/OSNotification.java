// Stand-in for OneSignal's OSNotification: a received notification's title, body, launch URL and
// additional data. Built by the host to play a notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotification {

    private final String title;
    private final String body;
    private final String launchURL;
    private final JSONObject additionalData;

    public OSNotification(String title, String body, String launchURL, JSONObject additionalData) {
        this.title = title;
        this.body = body;
        this.launchURL = launchURL;
        this.additionalData = additionalData;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getLaunchURL() {
        return launchURL;
    }

    public JSONObject getAdditionalData() {
        return additionalData;
    }
}
