/*
 * Holds one id entry of a configuration request's settings array, mapped to and from JSON by
 * BaseJson reflection.
 */
package com.velvetec.precheck.network.object;

import org.json.JSONException;

public class GetConfigurationRequestSetting extends BaseJson {

    public String id;

    public GetConfigurationRequestSetting() {
        super();
    }

    public GetConfigurationRequestSetting(String json) throws JSONException {
        super(json);
    }
}
