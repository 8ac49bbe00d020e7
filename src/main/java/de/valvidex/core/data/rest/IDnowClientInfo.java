/*
 * Response wrapper in which Gson maps the JSON settings object into the client setting field.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

public class IDnowClientInfo extends IDnowBaseResponse {
    @SerializedName("settings")
    public IDnowClientInfoSetting clientSetting;

    public IDnowClientInfoSetting getClientSetting() {
        return clientSetting;
    }
}
