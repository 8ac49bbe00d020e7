/*
 * Keeps one location in the app's private SharedPreferences as the JSON string of a CachedLocation
 * and rebuilds a Location from it. cacheLocation overwrites that string, clearCachedLocation
 * empties it, and loadCachedLocation returns null for an empty value. Each method does nothing, or
 * returns null, when WeakContext gives no Context.
 */
package com.velvetec.precheck.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CachedLocationUtils {
    private static final String TAG = "PreCheckSDK.CachedLocationUtils";

    // preference key for the last cached location from precheck.
    protected static final String PREF_CACHED_LOCATION = Constants.PREF_PRECHECK + ".CACHED_LOCATION";

    public CachedLocationUtils () {}

    public void cacheLocation(@NonNull Location location) {
        Context context = WeakContext.getContext();
        if (context == null)
            return;

        try {
            SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            CachedLocation cachedLocation = new CachedLocation(location);

            editor.putString(PREF_CACHED_LOCATION, cachedLocation.toJson().toString());
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a load right after this already sees the new value.
            editor.apply();
        } catch (Exception e) {
            LogHelper.e(TAG, "Exception happened when caching location", e);
        }
    }

    public void clearCachedLocation() {
        Context context = WeakContext.getContext();
        if (context == null)
            return;

        try {
            SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = preferences.edit();
            // An empty string, not a removed key, marks that no location is cached; the load
            // treats a missing key and an empty value alike.
            editor.putString(PREF_CACHED_LOCATION, "");
            editor.apply();
        } catch (Exception e) {
            LogHelper.e(TAG, "Error happened clearing cached location.", e);
        }
    }

    @Nullable
    public Location loadCachedLocation() {

        Context context = WeakContext.getContext();
        if (context == null)
            return null;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        String cachedLocationJson = preferences.getString(PREF_CACHED_LOCATION, "");

        if (TextUtils.isEmpty(cachedLocationJson))
            return null;

        try {
            return new CachedLocation(cachedLocationJson).toLocation();
        } catch (Exception e) {
            LogHelper.e(TAG, "Error happened when loading cached location", e);
            // The unreadable value is dropped so the next load stops at the empty check and
            // returns null instead of failing and logging again.
            clearCachedLocation();
            return null;
        }
    }
}
