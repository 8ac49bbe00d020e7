/*
 * Holds one batch of log messages together with device, app and request details, and converts it
 * to and from a JSON object. Device fields are filled from Utilities when the object is built, and
 * the three-argument constructor also sets akey, service URL and user id. addMessage appends to a
 * queue. toJson writes every field plus the queue as an array, and fromJson overwrites every field
 * and replaces the queue contents. Both directions use the same key constants, so an object
 * written by toJson can be read back by fromJson.
 */
package com.velvetec.precheck.network.object.log;

import com.velvetec.precheck.network.object.BaseRequest;
import com.velvetec.precheck.util.LogHelper;
import com.velvetec.precheck.util.Utilities;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class LogRequest extends BaseRequest {

    /**
     * These keys are shared by toJson and fromJson, so renaming one changes the JSON that is
     * written and breaks reading back objects written under the old key.
     */
    static final String KEY_LOG_ID = "log_id";
    static final String KEY_REQUEST_ID = "request_id";
    static final String KEY_ERROR_CODE = "error_code";
    static final String KEY_OS = "os";
    static final String KEY_SOLUTION = "solution";
    static final String KEY_CACHED_LOG = "cached_log";
    static final String KEY_DEVICE_NAME = "device_name";
    static final String KEY_LOG = "log";
    static final String KEY_CONFIG_VER = "config_version";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_AKEY = "akey";
    static final String KEY_SERVICE_URL = "service_url";
    static final String KEY_DEVICE_UUID = "device_uuid";
    static final String KEY_PACKAGE_NAME = "package_name";

    /** 
     * Generated as a new UUID for each request.
     */
    private String logID = Utilities.generateUUID();
    
    /**
     * The package name of the app.
     */
    private String packageName = Utilities.getPackageName();
    
    /**
     * The version of Android OS on client's device.
     */
    private String os = Utilities.getOsVersion();
    
    /**
     * The name of the device.
     */
    private String deviceName = Utilities.getDeviceName();
    
    /**
     * Name and version of the solution running on the client's device.
     * Example: "Android PreCheck 2.3.0"
     */
    private String solution = "Android PreCheck 2.3.0";
    
    /**
     * Identifier of the device.
     */
    private String deviceUUID = Utilities.getDeviceUuid();
    
    /**
     * Whether this log is a cached one.
     */
    private boolean isCachedLog = false;
    
    /**
     * Error code reported with the log.
     */
    private int errorCode = 0;
    
    /**
     * LinkedBlockingQueue allows offer and iteration from several threads, and its default
     * capacity is Integer.MAX_VALUE, so offer only returns false past that many entries.
     */
    public final Queue<String> logs = new LinkedBlockingQueue<String>();
    /**
     * Stays 0 until setConfigVersion or fromJson assigns it.
     */
    private int configVersion;
    private String userID;
    private String serviceURL;
    private String akey;
    private String requestID;

    /**
     * Leaves akey, serviceURL, userID and requestID null, which suits building an empty object
     * that fromJson then fills.
     */
    public LogRequest() {
    }

    public LogRequest(String akey, String serviceURL, String userID) {
        this.akey = akey;
        this.serviceURL = serviceURL;
        this.userID = userID;
    }

    /**
     * LinkedBlockingQueue rejects null, so a null message throws NullPointerException rather than
     * being queued.
     */
    public void addMessage(String aMessage) {
        logs.offer(aMessage);
    }

    @Override
    public void fromJson(JSONObject json) {
        // A null argument leaves every field and the queue as they were.
        if (json == null) {
            return;
        }

        // optString returns an empty string for a missing key, so absent string fields become ""
        // rather than keeping their earlier or null values.
        logID = json.optString(KEY_LOG_ID);
        akey = json.optString(KEY_AKEY);
        solution = json.optString(KEY_SOLUTION);
        requestID = json.optString(KEY_REQUEST_ID);
        userID = json.optString(KEY_USER_ID);
        errorCode = json.optInt(KEY_ERROR_CODE, 0);
        // A missing flag defaults to true, unlike the field's false default, so JSON without
        // cached_log is treated as a cached log.
        isCachedLog = json.optBoolean(KEY_CACHED_LOG, true);
        deviceUUID = json.optString(KEY_DEVICE_UUID);
        // A missing or non-numeric config_version becomes 0.
        configVersion = json.optInt(KEY_CONFIG_VER);
        packageName = json.optString(KEY_PACKAGE_NAME);;
        os = json.optString(KEY_OS);
        deviceName = json.optString(KEY_DEVICE_NAME);
        serviceURL = json.optString(KEY_SERVICE_URL);

        // Clearing first makes fromJson replace the messages; without it, repeated calls would
        // append to earlier ones.
        logs.clear();
        JSONArray logsJson = json.optJSONArray(KEY_LOG);
        if (logsJson != null) {
            for (int i = 0; i < logsJson.length(); i++) {
                // Elements are queued in array order, so message order survives a toJson and
                // fromJson round trip.
                logs.offer(logsJson.optString(i));
            }
        }
    }

    public String getAkey() {
        return akey;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLogID() {
        return logID;
    }

    /**
     * Returns the live queue, so changes made by a caller show up in the next toJson.
     */
    public Queue<String> getLogs() {
        return logs;
    }

    public String getOs() {
        return os;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getServiceURL() {
        return serviceURL;
    }

    public String getSolution() {
        return solution;
    }

    public String getUserID() {
        return userID;
    }

    public boolean isCachedLog() {
        return isCachedLog;
    }

    public void setCachedLog(boolean isCachedLog) {
        this.isCachedLog = isCachedLog;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setErrorCode(int error_code) {
        this.errorCode = error_code;
    }

    public void setLogID(String logID) {
        this.logID = logID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    @Override
    public JSONObject toJson() {
        JSONObject obj = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so fields still null, such as
            // akey after the no-argument constructor, are left out of the output.
            obj.put(KEY_LOG_ID, logID);
            obj.put(KEY_AKEY, akey);
            obj.put(KEY_SERVICE_URL, serviceURL);
            obj.put(KEY_SOLUTION, solution);
            obj.put(KEY_DEVICE_UUID, deviceUUID);
            obj.put(KEY_REQUEST_ID, requestID);
            obj.put(KEY_USER_ID, userID);
            obj.put(KEY_ERROR_CODE, errorCode);
            obj.put(KEY_CACHED_LOG, isCachedLog);
            obj.put(KEY_CONFIG_VER, configVersion);
            obj.put(KEY_PACKAGE_NAME, packageName);
            obj.put(KEY_OS, os);
            obj.put(KEY_DEVICE_NAME, deviceName);
            
            JSONArray logArray = new JSONArray();
            // Iteration over LinkedBlockingQueue is weakly consistent, so a message offered during
            // this loop may or may not be included.
            for (String current : logs) {
                logArray.put(current);
            }
            
            obj.put(KEY_LOG, logArray);
        }
        catch (Exception e) {
            LogHelper.e(TAG, "Failed to convert LogRequest to JSON", e);
            obj = new JSONObject();
        }

        return obj;
    }
    
    static final String TAG = "LogRequest";

}
