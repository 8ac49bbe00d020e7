// Stand-in for the closed Optimove marketing/push SDK (com.optimove.android, not served by any
// registry): lets the app's calls run; sends nothing and shows nothing. Members keep the short
// names under which the app calls them.
package com.optimove.android;

import android.app.Application;
import android.content.Context;

public final class Optimove {
    /** The configuration in force: which of the two services have credentials, and the push token. */
    public static final Config l = new Config();

    private static Optimove instance;

    /** The application context the SDK was initialised with. */
    public final Context a;

    /** The user the SDK knows. */
    public final UserInfo d = new UserInfo();

    private final OptimoveConfig config;

    private Optimove(Context context, OptimoveConfig config) {
        this.a = context;
        this.config = config;
    }

    /** Initialises the SDK once with the application and its configuration. */
    public static synchronized void c(Application application, OptimoveConfig config) {
        if (instance == null) {
            instance = new Optimove(application.getApplicationContext(), config);
        }
    }

    /** The initialised SDK; throws before c(...) ran, as the app expects. */
    public static synchronized Optimove b() {
        if (instance == null) {
            throw new IllegalStateException("Optimove.initialize() must be called first");
        }
        return instance;
    }

    /** Sets the credentials of the two services. */
    public static void f(String optimoveCredentials, String optimobileCredentials) {
        l.optimoveCredentials = optimoveCredentials;
        l.optimobileCredentials = optimobileCredentials;
    }

    /** Hands the SDK the device's push token. */
    public void g(String token) {
        l.d = token;
    }

    public static final class Config {
        /** The push token the device registered with, or null. */
        public volatile String d;

        volatile String optimoveCredentials;
        volatile String optimobileCredentials;

        /** Whether the push (optimobile) service has credentials. */
        public boolean a() {
            return optimobileCredentials != null && !optimobileCredentials.isEmpty();
        }

        /** Whether the tracking (optimove) service has credentials. */
        public boolean b() {
            return optimoveCredentials != null && !optimoveCredentials.isEmpty();
        }
    }

    public static final class UserInfo {
        /** The user id, or null. */
        public volatile String e;

        /** The visitor id, or null. */
        public volatile String visitorId;

        /** Sets the user id. */
        public void b(String userId) {
            e = userId;
        }

        /** Sets the visitor id. */
        public void c(String visitorId) {
            this.visitorId = visitorId;
        }
    }
}
