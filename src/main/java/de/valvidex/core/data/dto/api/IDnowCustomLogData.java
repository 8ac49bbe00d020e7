/*
 * Holds the server URL and app key that Gson reads from the "url" and "appKey" keys of the
 * settings' "insights" object.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowCustomLogData implements Serializable {
    @SerializedName("url")
    private String serverURL;
    @SerializedName("appKey")
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public String getServerURL() {
        return serverURL;
    }


}
