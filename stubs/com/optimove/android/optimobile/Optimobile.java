// Stand-in for the closed Optimove marketing/push SDK (com.optimove.android, not served by any
// registry): lets the app's calls run; sends nothing and shows nothing. Members keep the short
// names under which the app calls them.
package com.optimove.android.optimobile;

import android.content.Context;

public final class Optimobile {
    private Optimobile() {
    }

    public static void pushRequestDeviceToken(Context context) {
    }

    public static void clearUserAssociation(Context context) {
    }

    public static void pushUnregister(Context context) {
    }
}
