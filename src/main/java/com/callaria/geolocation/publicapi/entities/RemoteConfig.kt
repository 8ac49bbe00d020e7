/*
 * Config value where omitted endpoints stay null and the two second counts fall back to the
 * constants below.
 */
package com.callaria.geolocation.publicapi.entities

const val DEFAULT_GEO_EXPIRY_TIME_DEDUCTION_IN_SECONDS: Long = 0
/**
 * Used when the caller omits locationSampleTimeoutInSeconds.
 */
const val DEFAULT_LOCATION_SAMPLE_TIMEOUT_IN_SECONDS: Long = 12

data class RemoteConfig(
    val geoPingServiceEndpoints: Set<GeoPingServiceEndpoint>? = null,
    val baseEndpoint: String? = null,
    val geoExpiryTimeDeductionInSeconds: Long = DEFAULT_GEO_EXPIRY_TIME_DEDUCTION_IN_SECONDS,
    val locationSampleTimeoutInSeconds: Long = DEFAULT_LOCATION_SAMPLE_TIMEOUT_IN_SECONDS
)
