package com.velvetec.precheck.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.velvetec.precheck.model.PreCheckClientConfig;
import com.velvetec.precheck.network.object.GetConfigurationResponse;
import com.velvetec.precheck.network.object.GetConfigurationResponseSettings;

import org.json.JSONException;

/**
 * Utility class for storing configurations from servers to Android shared preferences, and load stored configurations to PreCheckClientConfig
 */
public class ConfigurationUtils {


    // preference key for the configurations. This will store JSON representation of the configurations.
    protected static final String PREF_CONFIG = Constants.PREF_PRECHECK + ".CONFIG";

    /**
     * Clears stored configurations from Android shared preferences
     */
    public static void clearConfigurations() {
        // An empty string stands for "no configuration"; loadConfigurations returns null for it.
        Context context = WeakContext.getContext();
        if (context == null)
            return;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_CONFIG, "");
        editor.apply();
    }

    /**
     * Store response from server containing the settings configurations to Android shared preferences.
     */
    public static void storeConfigurations(GetConfigurationResponse response) {
        Context context = WeakContext.getContext();
        // A null response leaves any previously stored configuration untouched rather than
        // clearing it.
        if (context == null || response == null)
            return;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_CONFIG, response.toJson().toString());
        editor.apply();
    }

    /**
     * Converts the response from server into PreCheckClientConfig object.
     */
    @Nullable
    public static PreCheckClientConfig convert(@Nullable GetConfigurationResponse response) {
        // A version of zero or below, or a missing settings block, is rejected, so a stored
        // response that fails this check loads as null.
        if (response == null || response.settings == null || response.settings.version <= 0 || response.settings.setting == null)
            return null;
        PreCheckClientConfig config = new PreCheckClientConfig();
        config.setVersion(response.settings.version);

        // Parameters are copied key by key; an entry whose value is null is still passed to
        // setParameter.
        for (String key : response.settings.setting.paramsMap.keySet()) {
            config.setParameter(key, response.settings.setting.paramsMap.get(key));
        }
        return config;
    }

    /**
     * Load stored settings configurations into PreCheckClientConfig object
     */
    @Nullable
    public static PreCheckClientConfig loadConfigurations() {
        Context context = WeakContext.getContext();
        if (context == null)
            return null;

        SharedPreferences preferences = context.getSharedPreferences(Constants.PREF_PRECHECK, Context.MODE_PRIVATE);
        String configJson = preferences.getString(PREF_CONFIG, "");

        if (TextUtils.isEmpty(configJson))
            return null;

        GetConfigurationResponse configurationResponse = null;
        // Only JSONException is caught here, so other runtime exceptions from parsing or convert
        // reach the caller.
        try {
            configurationResponse = new GetConfigurationResponse(configJson);
            return convert(configurationResponse);
        } catch (JSONException e) {
            // invalid stored JSON is treated as no configuration
        }
        return null;
    }

}
