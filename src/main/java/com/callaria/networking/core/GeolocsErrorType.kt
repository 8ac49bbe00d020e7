/*
 * Lists the geolocation failure reasons, each pairing a code string with a readable description.
 * Codes form families by their leading number, and dotted subcodes refine one family: for example,
 * 8.1 to 8.6 split NOLOC failures by reason, and 10.1 to 10.7 split zero-trust failures by reason.
 * The companion groups the 11.x and 12.x families into lists, so callers can test family
 * membership with contains instead of parsing codes.
 */
package com.callaria.networking.core

import androidx.annotation.Keep

@Keep
enum class GeolocsErrorType(val code: String, val description: String) {

    MissingVaultOrHeader("1", "Unsuccessful due to missing vault or header."),
    MissingVaultData("2", "Unsuccessful due to vault being enabled but vault data missing."),
    /**
     * The 3.x entries separate a plain invalid IP lookup from one that also has a NOLOC state
     * code.
     */
    InvalidIpLookup("3.1", "Unsuccessful due to invalid Ip lookup response."),
    InvalidIpLookupNoLoc("3.2", "Unsuccessful due to NOLOC state code and invalid Ip lookup response."),
    InvalidDataNoIpValidation("4", "Unsuccessful due to invalid data and no Ip validation."),
    TrustScoreBelowThresholdDeductions(
        "5.1",
        "Unsuccessful due to trust score below threshold after deductions."
    ),
    InitialTrustScoreBelowThreshold("5.2", "Unsuccessful due to initial trust score below threshold."),
    GPUMismatchUserAgent("6", "Unsuccessful due to GPU not matching user agent."),
    NoLocStateCodeNoIpValidation("7", "Unsuccessful due to NOLOC state code and no Ip validation."),
    ProblemWithVault("8", "Unsuccessful due to problem with vault."),
    NoLocStateCodeNoReason("8.1", "Unsuccessful due to NOLOC state code and no reason."),
    NoLocStateCodeApiReason("8.2", "Unsuccessful due to NOLOC state code and API reason."),
    NoLocStateCodeDeniedReason("8.3", "Unsuccessful due to NOLOC state code and DENIED reason."),
    NoLocStateCodeExprdReason("8.4", "Unsuccessful due to NOLOC state code and EXPRD reason."),
    NoLocStateCodePosReason("8.5", "Unsuccessful due to NOLOC state code and POS reason."),
    NoLocStateCodeTimeReason("8.6", "Unsuccessful due to NOLOC state code and TIME reason."),
    MissingSourceFromVault("9", "Unsuccessful due to missing source from vault."),
    ZeroTrustNoReason("10", "Unsuccessful due to 0 trust and no zero-trust reason."),
    ZeroTrustDevToLDB("10.1", "Unsuccessful due to 0 trust and DEVTOLDB zero-trust reason."),
    ZeroTrustIfRLoc("10.2", "Unsuccessful due to 0 trust and IFRLOC zero-trust reason."),
    ZeroTrustGeoApi("10.3", "Unsuccessful due to 0 trust and GEOAPI zero-trust reason."),
    ZeroTrustChrmSens("10.4", "Unsuccessful due to 0 trust and CHRMSENS zero-trust reason."),
    ZeroTrustFfxCfg("10.5", "Unsuccessful due to 0 trust and FFXCFG zero-trust reason."),
    ZeroTrustBgDelta("10.6", "Unsuccessful due to 0 trust and BGDELTA zero-trust reason."),
    ZeroTrustPubKey("10.7", "Unsuccessful due to 0 trust and PUBKEY zero-trust reason."),
    GeoServiceError("11.1", "Unsuccessful due to geo service error."),
    OutOfRegion("11.2", "Unsuccessful due to out of region."),
    RegionBoundary("11.3", "Unsuccessful due to region boundary."),
    CsrfServiceError("12.1", "Unsuccessful due to general CSRF error."),
    CsrfTokenUsageExceeded("12.2", "Unsuccessful due to CSRF token usage exceeded."),
    CsrfTokenExpired("12.3", "Unsuccessful due to CSRF token expired."),
    CsrfTokenInvalid("12.4", "Unsuccessful due to CSRF token invalid."),

    /**
     * NoError sits outside the numbered families and appears in neither companion list.
     */
    NoError("", "")

    ;

    companion object {
        @JvmField
        val outOfRegionErrors = listOf(GeoServiceError, OutOfRegion, RegionBoundary)
        /**
         * Holds all four 12.x CSRF codes, from the general error through usage, expiry and
         * invalid-token cases.
         */
        @JvmField
        val csrfErrors = listOf(CsrfServiceError, CsrfTokenUsageExceeded, CsrfTokenExpired, CsrfTokenInvalid)
    }

}
