/*
 * Request body holding a language code and a session key, which is sent under the dotted JSON key
 * "session.key".
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

public class IDnowResourcesRequest {

    @SerializedName("language")
    private String language;

    @SerializedName("session.key")
    private String sessionKey;

    /**
     * Takes the session key first, then the language.
     */
    public IDnowResourcesRequest(String sessionKey, String language) {
        this.sessionKey = sessionKey;
        this.language = language;

    }



}
