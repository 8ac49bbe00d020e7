package com.velvetec.precheck.network.object;

import org.json.JSONException;

/**
 * Base class for all HTTP responses in Precheck SDK.
 */
public class BaseResponse extends BaseJson {
    /**
     * Error code returned by the server.
     */
    public int error_code;

    /**
     * Error message returned by the server.
     */
    public String error_message;

    /**
     * Constructor of a HTTP response.
     */
    public BaseResponse() {
    }

    /**
     * Constructor of a HTTP response from a JSON string.
     *
     * @param json A JSON String object.
     * @throws JSONException If the string is not valid JSON.
     */
    public BaseResponse(String json) throws JSONException {
        // The error fields are filled from error_code and error_message keys like any other field.
        super(json);
    }
}
