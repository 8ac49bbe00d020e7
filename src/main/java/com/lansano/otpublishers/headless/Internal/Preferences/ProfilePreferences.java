package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.Internal.profile.ProfileIdResolver;

import java.util.Map;
import java.util.Set;

/**
 * The active profile's CMP store when multiple profiles are on: the preference file
 * "com.lansano.otpublishers.headless.preference.OT_CMP_USER." plus the profile's resolved id (the default profile's id when the
 * active id does not resolve), as the SDK's callers name it. Every read and write goes to that file;
 * the default store given is the one the active profile id was read from.
 */
public class ProfilePreferences implements SharedPreferences {

    private static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference.OT_CMP_USER.";

    @NonNull
    private final SharedPreferences profilePreferences;

    public ProfilePreferences(@NonNull Context context, @NonNull SharedPreferences defaultPreferences, @Nullable String profileId) {
        this(context, profileId, FILE_PREFIX);
    }

    /** The store of the preference file [filePrefix] plus the profile's resolved id. */
    protected ProfilePreferences(@NonNull Context context, @Nullable String profileId, @NonNull String filePrefix) {
        ProfileIdResolver resolver = new ProfileIdResolver(context);
        String resolvedId = resolver.resolveProfileId(profileId);
        this.profilePreferences = context.getSharedPreferences(
                filePrefix + (resolvedId == null ? resolver.getDefaultProfileId() : resolvedId), Context.MODE_PRIVATE);
    }

    @Override
    public Map<String, ?> getAll() {
        return profilePreferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return profilePreferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return profilePreferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return profilePreferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return profilePreferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return profilePreferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return profilePreferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return profilePreferences.contains(key);
    }

    @Override
    public Editor edit() {
        return profilePreferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        profilePreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        profilePreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
