/*
 * Resource bundle mapped by Gson from its JSON keys: message and animation maps, customizations,
 * intro-screen items, fonts, license and NFC maps, versions and recording settings. When Gson
 * decodes it, the customizations field goes through that type's own adapter. The constructor
 * instead wraps a plain string map, so on that path every cancel-reason list stays null.
 */
package de.valvidex.core.data.dto.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IDnowResources {

    @SerializedName("messages")
    private Map<String, String> messages;

    @SerializedName("animations")
    private Map<String, String> animations;

    @SerializedName("customizations")
    private IDnowCustomizations customizations;

    @SerializedName("intro_screen")
    private ArrayList<IDnowIntroItemData> introItemDatas;

    @SerializedName("fonts")
    private List<String> fonts;

    @SerializedName("ft_license")
    private Map<String, String> jalvoliaLicense;

    @SerializedName("readid")
    private Map<String, String> readidNfc;

    @SerializedName("versions")
    private Map<String, String> versions;

    @SerializedName("recording")
    private IDnowRecording recording;

    /**
     * Stores each argument by reference, with no copying and no null checks; customizationMap
     * becomes the customizations' string map.
     */
    public IDnowResources(Map<String, String> customizationMap, Map<String, String> messages,  ArrayList<IDnowIntroItemData> introItemDatas,  Map<String, String> animations, List<String> fonts, Map<String, String> jalvoliaLicense,Map<String, String> readidNfc, Map<String, String> versions, IDnowRecording recording) {
        // A new customizations object is created even when customizationMap is null, so this field
        // is never null on this path.
        customizations = new IDnowCustomizations();
        customizations.setStringMap(customizationMap);
        this.messages = messages;
        this.introItemDatas = introItemDatas;
        this.animations = animations;
        this.fonts = fonts;
        this.jalvoliaLicense = jalvoliaLicense;
        this.readidNfc = readidNfc;
        this.recording = recording;
        this.versions = versions;
    }


    public Map<String, String> getAnimations() {
        return animations;
    }

    /**
     * Never null for constructor-built instances. For Gson-decoded ones, it is null if the JSON
     * lacked "customizations".
     */
    public IDnowCustomizations getCustomizations() {
        return customizations;
    }

    public Map<String, String> getJalvoliaLicense() {
        return jalvoliaLicense;
    }




    public List<String> getFonts() {
        return fonts;
    }




    public ArrayList<IDnowIntroItemData> getIntroItemDatas() {
        return introItemDatas;
    }



    public Map<String, String> getMessages() {
        return messages;
    }



    public Map<String, String> getReadidNfc() {
        return readidNfc;
    }


    public IDnowRecording getRecording() {
        return recording;
    }


    public Map<String, String> getVersions() {
        return versions;
    }


}
