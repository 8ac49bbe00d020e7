package de.valvidex.core.presentation.feature.nfc;

import de.valvidex.core.IDnowOrchestrator;

import java.util.Map;

public abstract class IDnowNfc {

    /**
     * Static and shared by every caller; stays null until setReadidNfc receives metadata that
     * contains the key.
     */
    private static String readidBaseUrl;

    /**
     * Get readid base url
     *
     * @return url get from metadata
     */
    public static String getReadidBaseUrl() {
        return readidBaseUrl;
    }

    /**
     * Check if the SDK runs inside a client app rather than one of the demo apps
     *
     * @return {@code false} if there is no app context or for the demo apps. Otherwise {@code true}
     */
    public static boolean isSdkUsedInClientApp() {
        if (IDnowOrchestrator.getAppContext() == null)
            return false;
        String packageName = IDnowOrchestrator.getAppContext().getPackageName();
        // Only these two package names count as demo apps; any other package, including a renamed
        // demo, counts as a client app.
        return !packageName.equals("io.idnow.autoident") && !packageName.equals("de.valvidex.androidaidemo");
    }

    /**
     * Set readid base url get from metadata
     *
     * @param readIdMetaData metadata
     */
    public static void setReadidNfc(Map<String, String> readIdMetaData) {
        // A null map keeps the previous URL, but a map without "readid_base_url" resets it to
        // null.
        if (readIdMetaData != null)
            readidBaseUrl = readIdMetaData.get("readid_base_url");
    }
}
