// Stand-in for Google Analytics for Android (com.google.android.gms:play-services-analytics, served
// only by Google's Maven repository): a tracker keeps its id and screen name and sends nothing.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
    }
}
