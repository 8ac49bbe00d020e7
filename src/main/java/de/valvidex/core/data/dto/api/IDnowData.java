/*
 * Serializable wrapper that maps the JSON key "autoident" to the nested signing-flow data. The
 * getter returns null when the key is missing.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowData implements Serializable {


    @SerializedName("autoident")
    private IDnowAutoidentData autoidentData;


    public IDnowAutoidentData getAutoidentData() {
        return autoidentData;
    }


}
