/*
 * Maps the insights JSON object to a server URL and an app key. Both are returned exactly as
 * received, or null if absent.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowCustomLogData implements Serializable {
    @SerializedName("url")
    public String serverURL;

    @SerializedName("appKey")
    public String appKey;

    public String getAppKey() {
        return appKey;
    }

    public String getServerURL() {
        return serverURL;
    }
}
