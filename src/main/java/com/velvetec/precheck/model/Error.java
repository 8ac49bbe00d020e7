/*
 * Integer error codes in two separate numbering spaces: the SDK's own codes (NONE is 0, the rest
 * lie between 600 and 663) and, in the nested Server class, the codes the server reports.
 * JsonHttpClient imports this class, so there the simple name Error means this class and not
 * java.lang.Error.
 */
package com.velvetec.precheck.model;

/**
 * Internal error codes for Android SDK.
 */
public class Error {

    public static final int NONE = 0;           //  No error

    public static final int UNEXPECTED = 600;
    public static final int NO_INTERNET = 602;
    public static final int SERVER_UNREACHABLE = 603;
    public static final int CLIENT_SUSPENDED = 604;
    public static final int SOLUTION_DISABLED = 605;
    public static final int CLIENT_UNAUTHORIZED = 607;

    public static final int GOOGLE_PLAY_SERVICES_NOT_FOUND = 616;

    /**
     * Values are not listed in numeric order and have gaps: 614 comes after 616 and 615, and 606,
     * 608 to 613 and 617 to 659 are unused, so look a code up by value, not by position.
     */
    public static final int IN_PROGRESS = 614;

    public static final int PERMISSIONS_NOT_GRANTED_OR_LOCATION_SERVICES_DISABLED = 615;

    public static final int API_CONSUMER_DISABLED = 660;
    public static final int CLIENT_NOT_ASSIGNED = 661;

    public static final int CANNOT_DETERMINE_STATE = 662;

    public static final int PRECHECK_API_DISABLED = 663;

    /**
     * Server's error codes
     */
    public class Server {
        /**
         * The same condition has different numbers here and in the outer class, for example client
         * suspended is 10 from the server but 604 in the SDK, so a server code must not be
         * compared with an SDK constant.
         */
        public static final int ERROR_CLIENT_SUSPENDED = 10;
        public static final int ERROR_INVALID_CONFIGURATION_VERSION = 14;
        public static final int ERROR_INVALID_REQUEST_FORMAT = 5;
        public static final int ERROR_CLIENT_UNAUTHORIZED = 2;
        public static final int ERROR_API_CONSUMER_DISABLED = 51;
        public static final int ERROR_CLIENT_NOT_ASSIGNED = 52;
        public static final int ERROR_INTERNAL = 99;
        public static final int ERROR_PRE_CHECK_API_DISABLED = 53;
    }
}
