/*
 * Wraps the nested dns JSON object so that its android value can be reached.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowSentryData implements Serializable {

    @SerializedName("dns")
    public IDnowDNS iDnowDNS;

    public IDnowDNS getiDnowDNS() {
        return iDnowDNS;
    }
}
