/*
 * Models a fraud check outcome as a sealed hierarchy: a completed check carrying approval, error
 * types, error text and retry advice, or a failed check carrying a title and details.
 */
package com.selrinix.sentinel.domain.models

import com.selrinix.utils.enums.EnumValueLookup

sealed class FraudCheckResult {
    data class SuccessfulCheck(
        val isApproved: Boolean,
        val errors: List<ErrorType>,
        val errorTitle: String,
        val errorDescription: String,
        val isRetriable: Boolean,
        val retryCoolOffSeconds: Int
    ): FraudCheckResult()

    /** A failed fraud check. */
    internal data class FailedCheck(
        val title: String,
        val details: String
    ): FraudCheckResult()

    /** Error types of a fraud check, identified by their numeric codes. */
    enum class ErrorType(val code: Int) {
        DEVICE_TAMPERING(10001),
        LOCATION_DATA_FRAUD(10002),
        GEO_INCONSISTENCY(10003),
        PROHIBITED_NETWORK(10004),
        OUTSIDE_GEOFENCE(10005),
        MISSING_ANDROID_INTEGRITY_TOKEN(20001),
        UNKNOWN(-1);

        /**
         * The companion looks up an ErrorType by its numeric code, matching against each entry's
         * code; what an unlisted code returns is up to EnumValueLookup.
         */
        companion object : EnumValueLookup<Int, ErrorType>(ErrorType.entries, ErrorType::code)
    }
}
