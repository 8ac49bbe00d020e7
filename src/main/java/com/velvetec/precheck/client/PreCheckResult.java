package com.velvetec.precheck.client;

import org.json.JSONObject;

/**
 * The result of PreCheck implementation.
 *
 */
@SuppressWarnings("unused")
public class PreCheckResult {

    /**
     * Filled from the user location response. Setters do no validation, and any field can be null
     * when the response omitted it.
     */
    private boolean isIpSource;
    private String operatingStateCode;
    private String operatingCountryCode;
    /**
     * Boxed types allow null when the response carries no coordinates, for example on an IP-based
     * result.
     */
    private Double latitude;
    private Double longitude;
    private String userStateCode;
    private String userCountryCode;
    private String transactionID;
    private String requestID;
    /**
     * Set only when the configuration asks for the raw JSON to be returned. Otherwise it may stay
     * null.
     */
    private JSONObject rawJson;

    /**
     * Indicates whether the location was provided by Network or not
     *
     * @return  If {@code isIpSource = true} means the location was provided by Network.
     */
    public boolean isIpSource() {
        return isIpSource;
    }

    /**
     * {@link PreCheckResult#isIpSource()}
     */
    public void setIpSource(boolean ipSource) {
        isIpSource = ipSource;
    }

    /**
     * Operating State Code
     *
     * @return  Operating region {@code state} abbreviation.
     */
    public String getOperatingStateCode() {
        return operatingStateCode;
    }

    /**
     * {@link PreCheckResult#getOperatingStateCode()}
     */
    public void setOperatingStateCode(String operatingStateCode) {
        this.operatingStateCode = operatingStateCode;
    }

    /**
     * Operating Country Code
     *
     * @return  Operating region {@code country} abbreviation.
     */
    public String getOperatingCountryCode() {
        return operatingCountryCode;
    }

    /**
     * {@link PreCheckResult#getOperatingCountryCode()}
     */
    public void setOperatingCountryCode(String operatingCountryCode) {
        this.operatingCountryCode = operatingCountryCode;
    }

    /**
     * Latitude
     *
     * @return  Latitude in degrees where -90 is south pole, 0 is equator, and +90 is north pole.
     */
    public Double getLatitude() {
        return latitude;
    }

    /**
     * {@link PreCheckResult#getLatitude()}
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * Longitude
     *
     * @return  Longitude in degrees where -180 is west, and +180 is east.
     */
    public Double getLongitude() {
        return longitude;
    }

    /**
     * {@link PreCheckResult#getLongitude()}
     */
    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    /**
     * User State Code
     *
     * @return  User {@code state} abbreviation
     */
    public String getUserStateCode() {
        return userStateCode;
    }

    /**
     * {@link PreCheckResult#getUserStateCode()}
     */
    public void setUserStateCode(String userStateCode) {
        this.userStateCode = userStateCode;
    }

    /**
     * User Country Code
     *
     * @return  User {@code country} abbreviation
     */
    public String getUserCountryCode() {
        return userCountryCode;
    }

    /**
     * {@link PreCheckResult#getUserCountryCode()}
     */
    public void setUserCountryCode(String userCountryCode) {
        this.userCountryCode = userCountryCode;
    }

    /**
     * Transaction ID
     *
     * @return  Transaction ID for this request.
     */
    public String getTransactionID() {
        return transactionID;
    }

    /**
     * {@link PreCheckResult#getTransactionID()}
     */
    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Request ID
     *
     * @return  The ID of this request.
     */
    public String getRequestID() {
        return requestID;
    }

    /**
     * {@link PreCheckResult#getRequestID()}
     */
    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    /**
     * Raw json object from user location response
     *
     * @return JSON Object with same format as user response
     */
    public JSONObject getRawJson() {
        return rawJson;
    }

    /**
     * {@link PreCheckResult#getRawJson()}
     */
    public void setRawJson(JSONObject rawJson) {
        this.rawJson = rawJson;
    }

}
