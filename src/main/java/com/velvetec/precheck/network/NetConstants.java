package com.velvetec.precheck.network;

/**
 * Contains the commonly used constants when submitting the request
 * to the server
 */
public class NetConstants {

    public static final String ACCEPT_TYPE = "Accept";
    public static final String CONTENT_TYPE = "Content-Type";
    /**
     * Default value of how old the last known location is acceptable.
     * Corresponds to the default value from PreCheckClientConfig.
     */
    public static final int DEFAULT_ACCEPTED_AGE_FOR_LAST_KNOWN_LOCATION = 86400;
    /**
     * Default values for the client configuration
     */
    public static final String DEFAULT_ANDROID_USER_ID_INPUT_RESTRICTIONS = "";
    /**
     * Configured timeout of getting client config for connection and socket
     */
    public static final int DEFAULT_GET_CONFIG_TIMEOUT_IN_MILLIS = 5000;
    /**
     * Matches the android_submit_log_timeout_ms default of 0.
     */
    public static final int DEFAULT_LOG_REQUEST_TIMEOUT_IN_MILLIS = 0;
    /**
     * Despite the name, this equals the android_max_location_age default of 36000, which that
     * parameter documents as seconds (10 hours).
     */
    public static final int DEFAULT_MAX_LOCATION_AGE_IN_MILLIS = 36000;
    public static final int DEFAULT_MAX_RETRY_ATTEMPTS = 1;
    public static final int DEFAULT_MAX_SCANNING_DURATION_IN_MILLIS = 1000;
    public static final int DEFAULT_REQUEST_TIMEOUT_IN_MILLIS = 1000;
    public static final int DEFAULT_RETURN_RAW_JSON = 0;
    /**
     * Default value of using the last known location
     * Corresponds to the default value from PreCheckClientConfig.
     */
    public static final int DEFAULT_USE_THE_LAST_KNOWN_LOCATION = 0;
    /**
     * Alias under which a pinned server certificate is stored in the KeyStore
     */
    public static final String GC_ALIAS = "gc_alias";
    /**
     * Sent with an explicit charset, matching the UTF-8 OutputStreamWriter that writes request
     * bodies.
     */
    public static final String JSON_CONTENT = "application/json;charset=UTF-8";
    /**
     * For HTTP Method
     */
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    /**
     * HTTP Scheme for HTTP Client
     */
    public static final String SCHEME_HTTP_NAME = "http";
    public static final String SCHEME_HTTPS_NAME = "https";
    /**
     * For HTTP Url Connection Client
     */
    public static final String REQ_PROP_CONNECTION = "connection";
    public static final String UTF_8 = "UTF-8";
    public static final String VERSION = "v1";
    public static final String XML_CONTENT = "text/xml;charset=UTF-8";
    public static final String REQ_PROP_ACCEPT_CHARSET = "Accept-Charset";

}
