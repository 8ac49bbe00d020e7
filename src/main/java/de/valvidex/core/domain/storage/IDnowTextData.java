package de.valvidex.core.domain.storage;

import java.util.HashMap;
import java.util.Map;

/**
 * Static cache of the server's messages (text key to localized text), filled from the resources
 * response by storeTextData.
 */
public abstract class IDnowTextData {
    private static final Map<String, String> textData = new HashMap<>();

    /**
     * Replaces the stored messages; a null map leaves the cache empty.
     */
    public static void storeTextData(Map<String, String> messages) {
        textData.clear();
        if (messages != null) {
            textData.putAll(messages);
        }
    }

    /**
     * The text stored under this key, or an empty string when the server sent none.
     */
    public static String getTextFromKey(String key) {
        return getTextFromKey(key, "");
    }

    /**
     * The text stored under this key, or the given default when the server sent none.
     */
    public static String getTextFromKey(String key, String defaultText) {
        String text = key == null ? null : textData.get(key);
        return text != null ? text : defaultText;
    }

    /**
     * The key of the first capture message for an additional document of this type.
     */
    public static String getAdditionDocumentInitial(String documentType) {
        return "idnow.platform.documentcapture.v2." + documentType + ".initial";
    }

    /**
     * The key of the capture hint shown for an additional document of this type.
     */
    public static String getAdditionDocumentCaptureHint(String documentType) {
        return "idnow.platform.documentcapture.v2." + documentType + ".captureHint";
    }
}
