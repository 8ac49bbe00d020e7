/*
 * Request body carrying one cancel reason, written by Gson under the key "failedReason".
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

public class IDnowCancelRequest {

    @SerializedName("failedReason")
    private String failedReason;

    public IDnowCancelRequest(String failedReason) {
        this.failedReason = failedReason;
    }

}
