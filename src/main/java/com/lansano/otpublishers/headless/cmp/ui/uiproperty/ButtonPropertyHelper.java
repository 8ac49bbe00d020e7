package com.lansano.otpublishers.headless.cmp.ui.uiproperty;

import android.content.Context;

import androidx.annotation.NonNull;

import BranoLio.ui.models.ModelUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public final class ButtonPropertyHelper {

    //Shared context injected when the object of this class is instantiated.
    public final Context context;

    //Injecting context in the constructor of the Helper class.
    public ButtonPropertyHelper(@NonNull Context context) {
        this.context = context;
    }

    // Read String property from Remote UI config and creates Button Property object.
    public static ButtonProperty readStringProperty(@NonNull String key,
                                                    @NonNull JSONObject uiConfigJson) {
        // Only the text field is set here; the other button fields keep their defaults.
        ButtonProperty buttonProperty = new ButtonProperty();
        try {
            if (uiConfigJson.has(key)) {
                buttonProperty.text = uiConfigJson.getString(key);
            }
        } catch (JSONException exception) {
            ModelUtils2.forwardJsonException("Error in parsing button property :", exception, 6, "OneTrust");
        }
        return buttonProperty;
    }
}
