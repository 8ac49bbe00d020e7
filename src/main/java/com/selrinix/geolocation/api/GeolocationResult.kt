package com.selrinix.geolocation.api

/**
 * One location fix as a value (no file declared it; written from its caller, the sentinel's
 * `FetchGeolocationUseCase`): the fix, or the failure that kept it from coming.
 */
sealed class GeolocationResult {
    data class Success(val geolocation: Geolocation) : GeolocationResult()
    data class Error(val cause: Throwable) : GeolocationResult()
}
