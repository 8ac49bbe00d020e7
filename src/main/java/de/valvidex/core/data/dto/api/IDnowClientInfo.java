/*
 * Client-info response that adds the nested "settings" object to the fields inherited from its
 * base response type.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IDnowClientInfo extends IDnowBaseResponse implements Serializable {

    @SerializedName("settings")
    private IDnowClientInfoSetting clientSetting;


    public IDnowClientInfoSetting getClientSetting() {
        return clientSetting;
    }


}
