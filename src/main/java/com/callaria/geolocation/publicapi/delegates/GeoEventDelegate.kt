package com.callaria.geolocation.publicapi.delegates

/**
 * Delegate interface for receiving real-time location and ping updates from the SDK.
 *
 * Implementations receive callbacks for location updates, successful pings, ping errors,
 * as well as permission and service state changes.
 */
interface GeoEventDelegate {

    /**
     * Called with a location update processed by the SDK.
     *
     * @param latitude The latitude of the current device location.
     * @param longitude The longitude of the current device location.
     * @param accuracy The location accuracy as reported by the device.
     */
    fun update(latitude: Double, longitude: Double, accuracy: Double)

    /**
     * Called when the user has been successfully pinged and validated.
     *
     * @param distanceToBoundary Distance to the boundary (or null if not applicable).
     * @param millisecondsToNextPing Milliseconds to the next scheduled ping.
     * @param areaCode The area or region code associated with the user (or null).
     * @param uniqueId The unique identifier of the validation.
     * @param responseVault The response vault (or null).
     */
    fun onLocationSuccessfullyValidated(distanceToBoundary: Int?, millisecondsToNextPing: Long, areaCode: String?, uniqueId: String, responseVault: String?)

    /**
     * Called when the SDK receives an error when pinging for device validation.
     *
     * @param errorCode Error code identifying the type of error.
     * @param description Human-readable description of the error.
     * @param millisecondsToNextPing Milliseconds to the next scheduled ping.
     */
    fun handlePingError(errorCode: String, description: String, millisecondsToNextPing: Long)

    /**
     * Called when the maximum number of permitted ping retries has been exceeded.
     */
    fun maxRetriesExceeded()

    /**
     * Called if the SDK has no location permissions.
     */
    fun noLocationPermissions()

    /**
     * Called if only coarse location permissions are granted.
     */
    fun onlyHasCoarsePermissions()

    /**
     * Called when the location lies outside the supported region.
     */
    fun eventOutOfRegion()

    /**
     * Called if the device's location service is disabled.
     */
    fun onLocationServiceDisabled()
}
