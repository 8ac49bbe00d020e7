package com.selrinix.geolocation.network.data

/**
 * Result of resolving the geolocation of the user
 *
 */
sealed class GeocodeResult {

    /**
     * Used to return when the call is resolved as Success
     *
     * @property data [GeocodeDto] returned by the service if the call succeeded
     */
    data class Success(val data: GeocodeDto) : GeocodeResult()

    /**
     * Used to return when the call is resolved as Error
     *
     * @property data [ErrorGeocodeDto] returned by the service if the call failed
     */
    data class Error(val data: ErrorGeocodeDto) : GeocodeResult()
}
