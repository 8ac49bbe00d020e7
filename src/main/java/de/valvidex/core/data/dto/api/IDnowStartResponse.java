/*
 * Start response that extends the base response with an email, a mobile number, a session key and
 * a token.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

public class IDnowStartResponse extends IDnowBaseResponse {

    @SerializedName("email")
    private String email;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("idnowPlatformSessionKey")
    private String sessionKey;

    @SerializedName("token")
    private String token;


    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    /**
     * Returns the value read from the JSON key "token", or null when that key was absent.
     */
    public String getTransactionNumberToken() {
        return token;
    }

}
