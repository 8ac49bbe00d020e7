/*
 * Defines the fixed set of custom-key names that log attributes may carry, and pairs each constant
 * with the string actually sent as the key. CrashlyticsLogTarget writes key.key into Crashlytics,
 * and when it refuses a key it names both the constant and its string.
 */
package com.selrinix.logging.attributes

/**
 * Key strings here are all distinct. The limit in CrashlyticsLogTarget tracks enum constants, so
 * two constants sharing one string would each take a slot.
 */
enum class CustomKey(val key: String) {
    METADATA_BASE_URL("baseUrl"),
    METADATA_LOCALE("locale"),
    METADATA_LOGGED_IN("loggedIn"),
    METADATA_FULL_STORY_SESSION_URL("FS_SESSION_URL"),
    METADATA_CUSTOMER_ID("CID"),

    STREAM_PROVIDER_ID("stream_provider_id"),
    STREAM_EVENT_ID("stream_event_id"),
    STREAM_EVENT_NAME("stream_event_name"),
    STREAM_LEAGUE_ID("stream_league_id"),
    STREAM_SPORT_ID("stream_sport_id"),
    STREAM_STATUS_CODE("stream_status_code"),
    STREAM_ERROR_CODE("stream_error_code"),
    STREAM_URL("stream_url"),
    STREAM_STACK_TRACE("stream_stack_trace"),

    PHERMINA_URL("pherminaUrl"),
    PHERMINA_MESSAGE("message"),

    ERROR_EVENT_STREAM_CODE("code"),
    ERROR_EVENT_STREAM_EVENT_ID("eventId"),
    ERROR_EVENT_STREAM_PROVIDER_ID("pId"),
    ERROR_EVENT_STREAM_USER_IP("userIp"),
    ERROR_EVENT_STREAM_IS_IPV6("isIpv6"),
    ERROR_EVENT_STREAM_DESCRIPTION("errorDescription"),
    ERROR_EVENT_STREAM_PLAYBACK_EXCEPTION("errorCodePlaybackException"),
    ERROR_EVENT_STREAM_NETWORK_CODE("networkCode"),
    ERROR_EVENT_STREAM_SOURCE_URL("sourceUrl"),
    ERROR_EVENT_STREAM_IP_DETECTION_URL("ipDetectionUrl"),
    ERROR_EVENT_STREAM_RESPONSE("response"),
    ERROR_EVENT_STREAM_TOKEN("token"),
    ERROR_EVENT_AUTH_UID("UID"),
    ERROR_EVENT_CAPTCHA_ERROR_CODE("captcha_error_code"),
    ERROR_EVENT_CAPTCHA_CONTENT_TYPE_HEADER("captcha_content_type_header_code"),
    ERROR_EVENT_CAPTCHA_SERVER_HEADER("captcha_server_header_code"),
    ERROR_EVENT_CAPTCHA_ERROR_TYPE("captcha_error_type"),
    ERROR_EVENT_CAPTCHA_ERROR_OTHER("captcha_error_other"),

    TERRITORY_COUNTRY("territory_country"),
    TERRITORY_COMPANY_CODE("territory_company_code"),

    PACKAGE_NAME("package_name"),
    DISTRIBUTION_CHANNEL("distribution_channel"),
    APPSFLYER_CHANNEL("appsflyer_channel");

    companion object {
        /**
         * Matches the 64-key limit named in the message of the CustomKeyLimitExceededException
         * raised by CrashlyticsLogTarget.
         */
        const val MAX_ATTRIBUTES = 64
        const val MAX_ATTRIBUTE_SIZE = 1024
    }
}
