package com.selrinix.geolocation.api.geocoding

import com.selrinix.geolocation.api.faults.ErrorStatus

/**
 * Outcome of geocoding a location: the country code that was found, or the reason it was not.
 *
 * @property countryCode the resolved country code, null when geocoding failed
 * @property errorType why geocoding failed; [ErrorStatus.UNDEFINED] when it did not
 */
data class GeocodingResult(
    val countryCode: String?,
    val errorType: ErrorStatus,
) {

    /** A successful lookup of [countryCode]. */
    constructor(countryCode: String) : this(countryCode, ErrorStatus.UNDEFINED)

    /** A failed lookup, for the reason [errorType]. */
    constructor(errorType: ErrorStatus) : this(null, errorType)

    /** Whether the lookup gave a country code. */
    fun isValid(): Boolean = !countryCode.isNullOrBlank()

    companion object {
        /** No lookup has run yet. */
        @JvmField
        val DEFAULT = GeocodingResult(null, ErrorStatus.UNDEFINED)
    }
}
