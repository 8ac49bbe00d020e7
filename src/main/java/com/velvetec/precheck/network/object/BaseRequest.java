package com.velvetec.precheck.network.object;

import org.json.JSONException;

/**
 * Base class for all HTTP requests in Precheck SDK.
 */
public class BaseRequest extends BaseJson {

    /**
     * Constructor of a HTTP request.
     */
    public BaseRequest() {
    }

    /**
     * Constructor of a HTTP request from a JSON string.
     *
     * @param json A JSON String object.
     * @throws JSONException If the string is not valid JSON.
     */
    public BaseRequest(String json) throws JSONException {
        // Parses the string and fills fields by name through BaseJson.fromJson.
        super(json);
    }

}
