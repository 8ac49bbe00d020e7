/*
 * Request body that pairs a session key with a language, serialized under the keys session.key and
 * language.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

public class IDnowResourcesRequest {

    @SerializedName("session.key")
    public String sessionKey;

    @SerializedName("language")
    public String language;

    public IDnowResourcesRequest(String sessionKey, String language) {
        this.sessionKey = sessionKey;
        this.language = language;
    }
}
