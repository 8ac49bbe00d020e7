/*
 * Holds the value of the android key from a nested dns JSON object.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowDNS implements Serializable {

    @SerializedName("android")
    public String androidDns;

    public String getAndroidDNS() {
        return androidDns;
    }

}
