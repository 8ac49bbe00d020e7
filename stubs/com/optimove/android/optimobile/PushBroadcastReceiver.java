// Stand-in for the closed Optimove marketing/push SDK (com.optimove.android, not served by any
// registry): lets the app's calls run; sends nothing and shows nothing. Members keep the short
// names under which the app calls them.
package com.optimove.android.optimobile;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The SDK's push receiver; no push arrives through the stand-in. */
public class PushBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    protected void onPushReceived(Context context, PushMessage message) {
    }

    /** The SDK builds no notification of its own here: null, so the app builds one. */
    protected Notification.Builder getNotificationBuilder(Context context, PushMessage message) {
        return null;
    }
}
