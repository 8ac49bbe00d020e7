/*
 * Keeps two license values in static fields shared by the whole process. Both stay null until
 * setJalvoliaLicense is called with a map.
 */
package de.valvidex.core.data.model;

import java.util.Map;

/**
 * Static holder for the JalvoLia license values, filled from a key-value map.
 */
public class JalvoLiaLicenseData {

    private static String jalvoliaLicenseKey;
    private static String jalvoliaLicenseTxt;

    public static final String JALVOLIA_LICENSE_KEY = "device.license.identifier";
    public static final String JALVOLIA_LICENSE_TXT = "license.txt";

    public static String getJalvoliaLicenseKey() {
        return jalvoliaLicenseKey;
    }

    public static String getJalvoliaLicenseTxt() {
        return jalvoliaLicenseTxt;
    }

    /**
     * A null map is ignored and the earlier values stay. Otherwise both fields are overwritten, so
     * a key missing from the map sets its field to null.
     */
    public static void setJalvoliaLicense(Map<String, String> jalvoLiaLicense) {
        if (jalvoLiaLicense != null) {
            jalvoliaLicenseKey = jalvoLiaLicense.get(JALVOLIA_LICENSE_KEY);
            jalvoliaLicenseTxt = jalvoLiaLicense.get(JALVOLIA_LICENSE_TXT);
        }
    }
}
