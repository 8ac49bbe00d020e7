/*
 * Stores one PreviousPreCheckMetric as JSON in the app's private SharedPreferences under a single
 * key and reads it back, with each store overwriting the last. Both methods do nothing, or return
 * null, when WeakContext gives no Context.
 */
package com.velvetec.precheck.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.velvetec.precheck.network.object.metric.PreviousPreCheckMetric;

import org.json.JSONException;

public class PerformanceMetricUtils {
    // preference key for the last PreCheckMetric
    protected static final String PREF_METRICS = Constants.PREF_PRECHECK + ".METRIC";

    public static PreviousPreCheckMetric loadPreviousPreCheckMetric() {
        Context context = WeakContext.getContext();
        if (context == null)
            return null;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        String json = preferences.getString(PREF_METRICS, "");

        // A key that was never written yields the empty default, meaning no metric has been stored
        // yet.
        if (TextUtils.isEmpty(json))
            return null;

        try {
            return new PreviousPreCheckMetric(json);
        } catch (JSONException e) {
            // Stored JSON that cannot be parsed is reported as null but stays in place, so every
            // later load fails the same way.
            return null;
        }
    }

    public static void storePreviousPreCheckMetric(PreviousPreCheckMetric preCheckMetric) {
        Context context = WeakContext.getContext();
        // A null metric is ignored and cannot replace a stored one.
        if (context == null || preCheckMetric == null)
            return;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_METRICS, preCheckMetric.toJson().toString());
        editor.apply();
    }
}
