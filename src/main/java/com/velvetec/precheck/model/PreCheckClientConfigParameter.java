/*
 * Lists every configuration key the client recognises, each with a type, a default and, for
 * integer keys, a minimum and maximum. The two constructors choose the type: a String default
 * makes a Text parameter, and an int default with bounds makes an Integer one.
 * PreCheckClientConfig uses the constants to parse incoming strings and to supply defaults for
 * missing entries. The setters change the shared enum constant, so any change affects every config
 * in the process.
 */
package com.velvetec.precheck.model;

public enum PreCheckClientConfigParameter {
    /**
     * 0: disabled.
     * 1: enabled.
     */
    android_no_permission_immediate_return("android_no_permission_immediate_return", 0, 0, 1),

    /**
     * Default: 36000 (10 hours).
     * Minimum Value: 1
     * Maximum Value: 2147483647
     */
    android_max_location_age("android_max_location_age", 36000, 1, Integer.MAX_VALUE),

    /**
     * Default: 1000 (1 seconds).
     * Minimum Value: 1
     * Maximum Value: 2147483647
     */
    android_max_scanning_duration("android_max_scanning_duration", 1000, 1, Integer.MAX_VALUE),

    /**
     * Default: 1000 (1 seconds).
     * Minimum Value: 1
     * Maximum Value: 2147483647
     */
    android_request_timeout("android_request_timeout", 1000, 1, Integer.MAX_VALUE),

    /**
     * Default: 1.
     * Minimum Value: 0
     * Maximum Value: 2147483647
     */
    android_max_retry_attempts("android_max_retry_attempts", 1, 0, Integer.MAX_VALUE),

    /**
     * 0: don't use the last known location.
     * 1: use the last known location.
     */
    android_use_the_last_known_location("android_use_the_last_known_location", 0, 0, 1),

    /**
     * Default: 86400 (24 hours).
     * Minimum Value: 0
     * Maximum Value: 2147483647
     */
    android_accepted_age_for_last_known_location("android_accepted_age_for_last_known_location", 86400, 0, Integer.MAX_VALUE),

    /**
     * Restrictions on the user id input. Default: "".
     */
    android_user_id_input_restrictions("android_user_id_input_restrictions", ""),

    /**
     * 0: return parsed JSON
     * 1: return raw JSON
     */
    android_return_raw_json("android_return_raw_json", 0, 0, 1),

    /**
     * Default: "".
     */
    server_log_endpoint("server_log_endpoint", ""),

    /**
     * Default: 0.
     */
    android_submit_log_timeout_ms("android_submit_log_timeout_ms", 0, 0, Integer.MAX_VALUE),

    /**
     * Default: "". Comma-separated error codes.
     */
    android_submit_log_exclude_errors("android_submit_log_exclude_errors", "");

    /**
     * Equals the constant's identifier for every constant, which lets valueOf(name) and getName()
     * refer to the same key.
     */
    private String name;
    /**
     * Holds a boxed Integer for integer parameters and a String for text ones, matching the casts
     * in PreCheckClientConfig.getInt and getString.
     */
    private Object defaultValue;
    private Type type;
    /**
     * PreCheckClientConfig does not consult min or max when storing a value.
     */
    private int min;
    private int max;

    /**
     * min and max stay 0 for text parameters.
     */
    PreCheckClientConfigParameter(String name, String defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = Type.Text;
    }

    /**
     * The int default is autoboxed to Integer, so the cast in PreCheckClientConfig.getInt succeeds
     * on it.
     */
    PreCheckClientConfigParameter(String name, int defaultValue, int min, int max) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = Type.Integer;
        this.min = min;
        this.max = max;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    /**
     * Changing a default here alters what every PreCheckClientConfig returns for keys it has no
     * entry for.
     */
    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * PreCheckClientConfig compares these constants directly and does not read their numeric
     * value.
     */
    public enum Type {
        Integer(0), Text(1);

        int value;

        Type(int value) {
            this.value = value;
        }
    }
}
