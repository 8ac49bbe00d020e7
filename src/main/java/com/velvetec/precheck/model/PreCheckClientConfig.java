/*
 * Holds the client configuration as name-to-value entries and reads them back with fallback to
 * each parameter's default. setParameter looks the name up in PreCheckClientConfigParameter, which
 * decides whether the text is stored as a String or parsed to an int. The getters read an entry or
 * its default and cast it to the parameter's type; flags are integer parameters that count as true
 * only when they equal 1. getLoggerConfig builds a LoggerConfig from the version and the log
 * parameters on its first call and caches it. All setParameter and setVersion calls must therefore
 * happen before that first call to reach the logger.
 */
package com.velvetec.precheck.model;

import androidx.annotation.NonNull;

import com.velvetec.precheck.logger.LoggerConfig;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.Utilities;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PreCheckClientConfig {

    private static final String TAG = "PreCheckClientConfig";

    /**
     * Keys are enum constant names; values are Integer for integer parameters and String for text
     * ones, never null, since setParameter skips null values.
     */
    private final Map<String, Object> mConfigs = new HashMap<>();
    private int version;
    private LoggerConfig loggerConfig = null;

    /**
     * containsKey is used rather than a null check, so an entry that was stored always wins over
     * the enum default.
     */
    private Object get(PreCheckClientConfigParameter parameter) {
        if (mConfigs.containsKey(parameter.getName())) {
            return mConfigs.get(parameter.getName());
        }
        return parameter.getDefaultValue();
    }

    private boolean getBoolean(@NonNull PreCheckClientConfigParameter parameter) {
        // Only the value 1 is true; because ranges are not enforced, a stored 2 or -1 reads as
        // false, the same as 0.
        return getInt(parameter) == 1;
    }

    private int getInt(@NonNull PreCheckClientConfigParameter parameter) {
        // The cast throws ClassCastException for a text parameter, so getInt and getBoolean must
        // only be called with integer parameters, as every getter here does.
        return (Integer) get(parameter);
    }

    private String getString(@NonNull PreCheckClientConfigParameter parameter) {
        return (String) get(parameter);
    }

    public int getAcceptedAgeForLastKnownLocationInSecond() {
        return getInt(PreCheckClientConfigParameter.android_accepted_age_for_last_known_location);
    }

    @NonNull
    public LoggerConfig getLoggerConfig() {
        // Construct logger configuration from the server config and retrieve it
        if (loggerConfig == null) {
            // Both values are strings: a stored entry or the enum default "", so the @NonNull
            // parsers never receive null.
            String excludeErrorCodes = getString(PreCheckClientConfigParameter.android_submit_log_exclude_errors);
            String logEndpointURL = getString(PreCheckClientConfigParameter.server_log_endpoint);

            loggerConfig = new LoggerConfig();
            // The version is copied when the logger config is built, so a later setVersion does
            // not change the cached LoggerConfig.
            loggerConfig.setVersion(getVersion());
            loggerConfig.setLogExcludeErrorCodes(parseLogExcludeErrorCodes(excludeErrorCodes));
            loggerConfig.setLogEndpointURL(parseLogEndpointURL(logEndpointURL));
            loggerConfig.setSubmitLogTimeout(getInt(PreCheckClientConfigParameter.android_submit_log_timeout_ms));
        }

        return loggerConfig;
    }

    public int getMaxLocationAgeInSeconds() {
        return getInt(PreCheckClientConfigParameter.android_max_location_age);
    }

    public int getMaxRetryAttempts() {
        return getInt(PreCheckClientConfigParameter.android_max_retry_attempts);
    }

    public int getMaxScanningDurationInMillis() {
        return getInt(PreCheckClientConfigParameter.android_max_scanning_duration);
    }

    public int getRequestTimeoutInMillis() {
        return getInt(PreCheckClientConfigParameter.android_request_timeout);
    }

    public String getUserIdInputRestrictions() {
        return getString(PreCheckClientConfigParameter.android_user_id_input_restrictions);
    }

    public int getVersion() {
        return version;
    }

    public boolean isNoPermissionsImmediateReturn() {
        return getBoolean(PreCheckClientConfigParameter.android_no_permission_immediate_return);
    }


    /**
     * Extracts a valid absolute URL from the given string
     *
     * @param logEndpointURL A log endpoint URL string
     * @return A absolute URL or an empty string if the given string is not a valid URL.
     */
    @NonNull
    public String parseLogEndpointURL(@NonNull String logEndpointURL) {
        // The string is returned unchanged when Utilities.isUrlValid accepts it; otherwise the
        // empty string, including for the default "".
        if (Utilities.isUrlValid(logEndpointURL)) {
            return logEndpointURL;
        }

        LogHelper.d(TAG, "Invalid log endpoint URL in config: " + logEndpointURL);
        return "";
    }

    /**
     * Extracts a list of integer error codes from a comma-separated value. Invalid values are ignored.
     *
     * @param logExcludeErrorValue A comma-separated list of code values. Invalid values are ignored.
     * @return A set of valid integer codes
     */
    @NonNull
    public Set<Integer> parseLogExcludeErrorCodes(@NonNull String logExcludeErrorValue) {
        // Each piece that Integer.parseInt accepts is kept and the set removes duplicates; for
        // pieces "600", "abc" and "600" the result is {600}. parseInt does not trim, so a piece
        // like " 602" is kept only if the splitter has already trimmed it.
        Set<String> originalValues = Utilities.parseStringsSplitByComma(logExcludeErrorValue);
        Set<Integer> errorCodes = new HashSet<>();
        for (String v : originalValues) {
            try {
                int code = Integer.parseInt(v);
                errorCodes.add(code);
            } catch (Exception e) {
                LogHelper.d(TAG, "Ignoring invalid error code in config: " + v);
            }
        }
        return errorCodes;
    }

    /**
     * Stores a parameter
     *
     * @param name  Parameter's key
     * @param value Its value
     */
    public void setParameter(@NonNull String name, String value) {
        // A null value is ignored, leaving any earlier entry or the default in effect.
        if (value != null) {
            try {
                // valueOf matches the constant name exactly and is case-sensitive. Because every
                // constant's name string equals its identifier, the key stored here is the same
                // one get() looks up via getName().
                PreCheckClientConfigParameter parameter = PreCheckClientConfigParameter.valueOf(name);
                if (parameter.getType() == PreCheckClientConfigParameter.Type.Text) {
                    mConfigs.put(name, value);
                } else if (parameter.getType() == PreCheckClientConfigParameter.Type.Integer) {
                    // NumberFormatException for input like "", "1.5" or "3000000000" is a subclass
                    // of IllegalArgumentException and is swallowed by the catch below. The parsed
                    // value is stored without checking the parameter's min and max, so "-5" is
                    // kept as -5.
                    int intValue = Integer.parseInt(value);
                    mConfigs.put(name, intValue);
                }
            } catch (IllegalArgumentException ex) {
                // Unknown parameter names and invalid integer values are ignored.
            }
        }
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean shouldReturnRawJSON() {
        return getBoolean(PreCheckClientConfigParameter.android_return_raw_json);
    }

    public boolean shouldUseLastKnownLocation() {
        return getBoolean(PreCheckClientConfigParameter.android_use_the_last_known_location);
    }
}
