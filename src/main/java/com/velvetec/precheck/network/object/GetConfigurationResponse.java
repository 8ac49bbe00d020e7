/*
 * Adds a settings object to the shared error_code and error_message response fields, all filled by
 * BaseJson reflection.
 */
package com.velvetec.precheck.network.object;

import org.json.JSONException;

public class GetConfigurationResponse extends BaseResponse {

    public GetConfigurationResponseSettings settings;

    public GetConfigurationResponse() {
        super();
    }

    public GetConfigurationResponse(String json) throws JSONException {
        super(json);
    }
}
