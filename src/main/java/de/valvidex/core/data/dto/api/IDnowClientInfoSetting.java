/*
 * Settings block of the client-info response, mapped by Gson: a consent protocol version, logging
 * endpoint data, nested signing data and an auto-ident flag.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowClientInfoSetting implements Serializable {

    @SerializedName("consentProtocolVersion")
    private String consentProtocolVersion;

    @SerializedName("insights")
    private IDnowCustomLogData customLog;

    @SerializedName("idnow")
    private IDnowData idnowData;

    @SerializedName("isautoident")
    private Boolean isAutoIdent;



    public String getConsentProtocolVersion() {
        return consentProtocolVersion;
    }

    public IDnowCustomLogData getCustomLog() {
        return customLog;
    }

    public IDnowData getIDnowData() {
        return idnowData;
    }

    /**
     * Maps a missing or null "isautoident" to false, so unboxing the result never fails, though
     * the return type stays a boxed Boolean.
     */
    public Boolean isAutoIdent() {
        return (isAutoIdent == null ) ? false : isAutoIdent;
    }
}
