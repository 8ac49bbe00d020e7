/*
 * Maps one dotted message key from JSON. The getter substitutes a fixed English text when that key
 * is missing.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

public class IDnowMessagesResponse {

    @SerializedName("js.idnow.platform.start.wrongSDK")
    public String wrongSdkMessage;

    public String getWrongSdkMessage() {

        return (wrongSdkMessage != null) ? wrongSdkMessage : "It looks like you are trying to perform a VideoIdent," +
                " PhotoIdent or E-sign. Please try again using our Online Ident App.";

    }

}
