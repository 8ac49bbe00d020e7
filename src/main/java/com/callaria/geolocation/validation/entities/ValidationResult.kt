/*
 * Result of location validation as a state code plus an optional reason code string.
 */
package com.callaria.geolocation.validation.entities

internal sealed class ValidationResult(val stateCode: StateCode, val reasonCode: String? = null) {

    /**
     * Success is the only variant whose reasonCode is null.
     */
    object Success : ValidationResult(StateCode.OK)

    /**
     * Every subtype here has state NOLOC and one of five fixed reason strings.
     */
    sealed class NoLocReason(reasonCode: String?) : ValidationResult(StateCode.NOLOC, reasonCode) {

        object ApiUnavailable : NoLocReason("API")
        object LocationPermissionDenied : NoLocReason("DENIED")
        object PositionUnavailable : NoLocReason("POS")
        object PositionExpired: NoLocReason("EXPRD")
        object Timeout : NoLocReason("TIME")
    }

    /**
     * These subtypes keep state OK, so callers must check reasonCode, not stateCode, to tell them
     * from Success.
     */
    sealed class ZeroTrustReason(reasonCode: String?) : ValidationResult(StateCode.OK, reasonCode) {

        object RootedDevice : ZeroTrustReason("JLBRK")
        object SpoofedMockLocation : ZeroTrustReason("MOCKL")
        object MockLocationAppsInstalled : ZeroTrustReason("MOCKAP")
        object DeveloperOptionsEnabled : ZeroTrustReason("DEVTOLDB")
        object BigDelta : ZeroTrustReason("BGDELTA")
    }
}
