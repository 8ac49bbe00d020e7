// Stand-in for the closed Optimove marketing/push SDK (com.optimove.android, not served by any
// registry): lets the app's calls run; sends nothing and shows nothing. Members keep the short
// names under which the app calls them.
package com.optimove.android.optimobile;

import android.net.Uri;

import org.json.JSONObject;

public class PushMessage {
    private final String title;
    private final String message;
    private final JSONObject data;
    private final Uri url;

    public PushMessage(String title, String message, JSONObject data, Uri url) {
        this.title = title;
        this.message = message;
        this.data = data;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public JSONObject getData() {
        return data;
    }

    public Uri getUrl() {
        return url;
    }
}
