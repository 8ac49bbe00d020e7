/*
 * Recording requirements read by Gson from the "recording" object: two feature flags and a minimum
 * width, height and frame rate.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowRecording implements Serializable {

    @SerializedName("livenessEnabled")
    private boolean livenessEnabled;


    @SerializedName("securityfeatureEnabled")
    private boolean sfEnabled;

    @SerializedName("minResolutionWidth")
    private int minWidth;

    @SerializedName("minResolutionHeight")
    private int minHeight;

    /**
     * These three integers read as 0 when absent from the JSON.
     */
    @SerializedName("minFPS")
    private int minFps;


    public boolean getLivenessEnabled() {
        return livenessEnabled;
    }


    public int getMinFps() {
        return minFps;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public boolean getSfEnabled() {
        return sfEnabled;
    }

    /**
     * True when either flag is set. For example, liveness off and security feature on gives true,
     * and missing flags count as false.
     */
    public boolean isEnabled() {
        return sfEnabled || livenessEnabled;
    }

}
