package common.helpers;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends a named event with its parameters to the app's analytics (Firebase Analytics).
 */
public final class EventLogger {

    private EventLogger() {
    }

    public static void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(AppUtils.getAppContext()).logEvent(name, params);
    }
}
