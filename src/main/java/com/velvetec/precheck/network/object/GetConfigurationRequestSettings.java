/*
 * Wraps the setting array; when parsing, BaseJson builds each element through its public
 * no-argument constructor.
 */
package com.velvetec.precheck.network.object;

import org.json.JSONException;

public class GetConfigurationRequestSettings extends BaseJson {

    public GetConfigurationRequestSetting[] setting;

    public GetConfigurationRequestSettings() {
        super();
    }

    public GetConfigurationRequestSettings(String json) throws JSONException {
        super(json);
    }
}
