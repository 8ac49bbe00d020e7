/*
 * Names the numeric error codes that a start attempt can report.
 */
package com.selrinix.appsflyer.model

enum class AppsFlyerErrorCode(val code: Int) {
    EVENT_TIMEOUT(10),
    TRACKING_STOPPED(11),
    NETWORK(40),
    NO_DEV_KEY(41),
    STATUS_FAILURE(50),
    UNRECOGNISED(-1);

    companion object {
        fun fromCode(errorCode: Int): AppsFlyerErrorCode {
            // This is a linear scan over the entries, so 40 gives NETWORK and any unlisted code,
            // such as 99, falls back to UNRECOGNISED.
            return AppsFlyerErrorCode.entries.firstOrNull { it.code == errorCode } ?: UNRECOGNISED
        }
    }
}
