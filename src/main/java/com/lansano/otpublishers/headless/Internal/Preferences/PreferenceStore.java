package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * One of the SDK's preference files, opened by its short name: "OTT_DEFAULT_USER" opens
 * "com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER" and ".OT_CMP_DEFAULT_USER" opens
 * "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", the files the SDK's other
 * classes open by their full names.
 */
public final class PreferenceStore {

    private static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference";

    @NonNull
    private final SharedPreferences preferences;

    public PreferenceStore(@NonNull Context context, @NonNull String name) {
        this(context, name, Context.MODE_PRIVATE);
    }

    public PreferenceStore(@NonNull Context context, @NonNull String name, int mode) {
        this.preferences = context.getSharedPreferences(FILE_PREFIX + name, mode);
    }

    @NonNull
    public SharedPreferences getPreferences() {
        return preferences;
    }
}
