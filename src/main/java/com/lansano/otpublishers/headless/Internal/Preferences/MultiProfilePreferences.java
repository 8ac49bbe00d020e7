package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The active profile's SDK store when multiple profiles are on: the preference file
 * "com.lansano.otpublishers.headless.preference.OTT_USER_" plus the profile's resolved id (the default profile's id when the
 * active id does not resolve), as the SDK's callers name it. Every read and write goes to that file;
 * the default store given is the one the active profile id was read from.
 */
public final class MultiProfilePreferences extends ProfilePreferences {

    private static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference.OTT_USER_";

    public MultiProfilePreferences(@NonNull Context context, @NonNull SharedPreferences defaultPreferences, @Nullable String profileId) {
        super(context, profileId, FILE_PREFIX);
    }
}
