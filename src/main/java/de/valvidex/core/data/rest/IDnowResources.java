/*
 * Carries resource collections under JSON keys: string maps for customizations, messages,
 * animations and a license, a list of intro screen items and a list of font names. Gson can fill
 * it from the snake_case keys, or the constructor can build it by storing each collection
 * reference as given.
 */
package de.valvidex.core.data.rest;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IDnowResources {

    @SerializedName("customizations")
    public Map<String, String> customizations;

    @SerializedName("messages")
    public Map<String, String> messages;

    @SerializedName("intro_screen")
    public ArrayList<IDnowIntroItemData> introItemDatas;

    @SerializedName("animations")
    public Map<String, String> animations;

    @SerializedName("fonts")
    public List<String> fonts;

    /**
     * This field reads the ft_license key, not a key matching the field's name.
     */
    @SerializedName("ft_license")
    public Map<String, String> jalvoliaLicense;

    public IDnowResources(Map<String, String> customizations, Map<String, String> messages, ArrayList<IDnowIntroItemData> introItemDatas, Map<String, String> animations, List<String> fonts, Map<String, String> jalvoliaLicense) {
        this.customizations = customizations;
        this.messages = messages;
        this.introItemDatas = introItemDatas;
        this.animations = animations;
        this.fonts = fonts;
        this.jalvoliaLicense = jalvoliaLicense;
    }

    public Map<String, String> getAnimations() {
        return animations;
    }

    public Map<String, String> getCustomizations() {
        return customizations;
    }

    public Map<String, String> getJalvoliaLicense() {
        return jalvoliaLicense;
    }

    public List<String> getFonts() {
        return fonts;
    }

    /**
     * Returns the same list the field holds, so changes made through it also change this instance.
     */
    public ArrayList<IDnowIntroItemData> getIntroItemDatas() {
        return introItemDatas;
    }

    public Map<String, String> getMessages() {
        return messages;
    }
}
