/*
 * Supplies the Firebase Analytics instance for a given context, declared never to return null.
 */
package common.helpers.firebase;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.jetbrains.annotations.NotNull;

public interface FirebaseAnalyticsProvider {
    @NotNull
    FirebaseAnalytics getAnalytics(@NotNull Context context);
}
