/*
 * Client settings mapped by Gson, holding an auto-ident flag and two nested configuration objects.
 * All of them are Serializable.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowClientInfoSetting implements Serializable {

    @SerializedName("isautoident")
    public Boolean isAutoIdent;
    @SerializedName("sentry")
    public IDnowSentryData sentryData;
    @SerializedName("insights")
    public IDnowCustomLogData customLog;

    public IDnowCustomLogData getCustomLog() {
        return customLog;
    }

    public IDnowSentryData getSentryData() {
        return sentryData;
    }

    public Boolean isAutoIdent() {
        // A missing isautoident key leaves the field null, and the getter then reads it as false.
        if (isAutoIdent == null) {
            return false;
        } else {
            return isAutoIdent;
        }
    }
}
