/*
 * Pairs an int version with a ConfigurationParams setting; BaseJson builds that setting and then
 * calls its overriding fromJson, which keeps every key.
 */
package com.velvetec.precheck.network.object;

import org.json.JSONException;

public class GetConfigurationResponseSettings extends BaseJson {

    public int version;

    public ConfigurationParams setting;

    public GetConfigurationResponseSettings() {
        super();
    }

    public GetConfigurationResponseSettings(String json) throws JSONException {
        super(json);
    }
}
