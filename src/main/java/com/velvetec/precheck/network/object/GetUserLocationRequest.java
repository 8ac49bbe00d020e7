package com.velvetec.precheck.network.object;

import com.velvetec.precheck.network.object.metric.PerformanceMetric;

import org.json.JSONException;

/**
 * Every public field is sent under its own name; null fields are left out of the JSON.
 */
public class GetUserLocationRequest extends BaseRequest {

    /**
     * OS type.
     */
    public String os;

    public String skey;

    public String akey;

    /**
     * Current location coordinates.
     */
    public LocationCoordinates coordinates;

    /**
     * User ID.
     */
    public String user_id;

    /**
     * Calculated country code
     */
    public String country_code;

    /**
     * Calculated state code
     */
    public String state_code;

    /**
     * Calculated country name
     */
    public String country_name;

    /**
     * Calculated state name
     */
    public String state_name;

    /**
    * Sdk information.
    */
    public SdkInfo sdk;

    /**
     * Request ID.
     */
    public String req_id;

    /**
     * Device UUID.
     */
    public String device_uuid;

    /**
     * MAC address of the device.
     */
    public String mac_address;

    /**
     * SDK Config Save version
     */
    public int config_ver;

    /**
     * Whether the latitude and longitude come from a cached location.
     */
    public String is_cached_location;

    /**
     * Metric client side
     */
    public PerformanceMetric metrics;

    /**
     * Constructor of GetUserLocationRequest.
     */
    public GetUserLocationRequest() {
    	// user_id starts as an empty string, so it is sent even when never set.
    	super();
    	user_id = "";
    }

    /**
     * Constructor of GetUserLocationRequest from a JSON string.
     *
     * @param json A JSON String object in the format of {@link GetUserLocationRequest}.
     * @throws JSONException If the string is not valid JSON.
     */
    public GetUserLocationRequest(String json) throws JSONException {
        // user_id keeps the value parsed from the JSON; the field has no initializer to reset it.
        super(json);
    }

}
