package com.velvetec.precheck.network.object;

import org.json.JSONException;

/**
 * Reflective request body: each public field name becomes a JSON key, and settings nests as an
 * object holding an array.
 */
public class GetConfigurationRequest extends BaseRequest {
    /**
     * The OS type.
     */
    public String os;

    public String skey;

    public String akey;

    public GetConfigurationRequestSettings settings;

    /**
     * Constructor of GetConfigurationRequest.
     */
    public GetConfigurationRequest() {
        super();
    }

    /**
     * Constructor of GetConfigurationRequest from a JSON string.
     *
     * @param json A JSON String object in the format of {@link GetConfigurationRequest}.
     * @throws JSONException If the string is not valid JSON.
     */
    public GetConfigurationRequest(String json) throws JSONException {
        // Fills fields from the string; keys without a matching field are logged and skipped.
        super(json);
    }
}
