/*
 * Serializable holder that Gson fills with the string under the JSON key "signingFlow", plus four
 * string constants for known flow values.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowAutoidentData implements Serializable {


    public static final String SIGNING_FLOW_CONTRACT = "CONTRACT";
    public static final String SIGNING_FLOW_QES = "QES_ONLY";
    public static final String SIGNING_FLOW_QES_BANK = "QES_AND_BANKTRANSFER";
    public static final String SIGNING_FLOW_QES_CONTRACT = "CONTRACT_AND_BANKTRANSFER";


    public IDnowAutoidentData() {

    }

    @SerializedName("signingFlow")
    private String signingFlow;


    /**
     * Returns null when the JSON had no "signingFlow", since nothing else assigns the field.
     */
    public String getSigningFlow() {
        return signingFlow;
    }


}
