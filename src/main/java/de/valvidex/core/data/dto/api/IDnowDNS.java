/*
 * Serializable holder for the single string Gson reads from the JSON key "android". It is null if
 * the key is absent.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowDNS implements Serializable {

    @SerializedName("android")
    private String androidDns;


    public String getAndroidDNS() {
        return androidDns;
    }


}
