/*
 * Start response that maps the platform session key JSON field into sessionKey.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

public class IDnowStartResponse extends IDnowBaseResponse {

    @SerializedName("idnowPlatformSessionKey")
    public String sessionKey;

    public String getSessionKey() {
        return sessionKey;
    }
}
