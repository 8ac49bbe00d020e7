package com.velvetec.precheck.network.object;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Typed fields are filled reflectively, and raw_json also keeps the full parsed document.
 */
public class GetUserLocationResponse extends BaseResponse {

    /**
     * Request ID.
     */
    public String req_id;

    /**
     * Current location latitude.
     */
    public Double lat;

    /**
     * Current location longitude.
     */
    public Double lng;

    /**
     * Transaction ID
     */
    public String txn_id;

    /**
     * User country code.
     */
    public String user_country_code;

    /**
     * User state code. May be null.
     */
    public String user_state_code;

    /**
     * User state name. May be null.
     */
    public String user_state_name;

    /**
     * Source of the IP address.
     */
    public Integer ip_source;

    /**
     * Operating country code.
     */
    public String operating_country_code;

    /**
     * Operating state code.
     */
    public String operating_state_code;

    /**
     * Filled only by the String constructor; it stays null after the no-argument constructor or
     * fromJson.
     */
    public JSONObject raw_json;

    /**
     * Constructor of GetUserLocationResponse.
     */
    public GetUserLocationResponse() {
    	super();
    }

    /**
     * Constructor of GetUserLocationResponse from a JSON string.
     *
     * @param json A JSON String object in the format of {@link GetUserLocationResponse}.
     * @throws JSONException If the string is not valid JSON.
     */
    public GetUserLocationResponse(String json) throws JSONException {
        super(json);
        // Parses the string a second time because BaseJson does not keep the object it parsed.
        JSONObject jsonObject = new JSONObject(json);
        raw_json = jsonObject;
    }

}
