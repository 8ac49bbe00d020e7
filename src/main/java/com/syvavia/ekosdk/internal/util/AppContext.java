package com.syvavia.ekosdk.internal.util;

import android.content.Context;

/**
 * Holds the application context the SDK was initialized with.
 */
public final class AppContext {

    private static Context context;

    private AppContext() {
    }

    public static void init(Context context) {
        AppContext.context = context.getApplicationContext();
    }

    public static Context get() {
        return context;
    }
}
