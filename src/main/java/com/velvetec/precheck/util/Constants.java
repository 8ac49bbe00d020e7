package com.velvetec.precheck.util;

/**
 * All preference keys in this package are built by appending a suffix to PREF_PRECHECK, which is
 * also the preferences file name.
 */
public class Constants {

    // preference key to retrieve or store various data from/into SharedPreferences
    public static final String PREF_PRECHECK = "com.velvetec.precheck.PREF_PRECHECK";

    /**
     * related to network communication
     */
    public static final String TLS_v1_2 = "TLSv1.2";
    /**
     * Chosen by Utilities.getClientSocketTLSProtocol on Android Q and later.
     */
    public static final String TLS_v1_3 = "TLSv1.3";

    public static final String SOLUTION_NAME = "android";
    public static final String SOLUTION_VERSION = "1.0";
    public static final String PLATFORM_NAME = "Android";

    public static final String LINE_SEPARATOR = "\n";

    public static final String COMMA = ",";

    public static final String EMPTY_STRING = "";

}
