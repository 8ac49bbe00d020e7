package com.velvetec.precheck.network.object;

import org.json.JSONException;

/**
 * Current location information.
 */
public class LocationCoordinates extends BaseJson {

    /**
     * Latitude.
     */
    public double lat;

    /**
     * Longitude.
     */
    public double lng;

    /**
     * Accuracy.
     */
    public float acc;

    /**
     * Age.
     */
    public long age;

    /**
     * Constructor.
     */
    public LocationCoordinates() {
    	// The public no-argument constructor lets this class be created reflectively as a nested
    	// field.
    	super();
    }

    /**
     * Constructor from JSON data.
     * @param json Input JSON data.
     * @throws JSONException If the string is not valid JSON.
     */
    public LocationCoordinates(String json) throws JSONException {
        // An acc given as a decimal or a quoted number is converted to float during parsing.
        super(json);
    }

}
