package com.selrinix.geolocation.api

import android.app.Activity
import com.selrinix.geolocation.api.faults.GeolocationException
import com.selrinix.geolocation.api.geocoding.GeocodingResult

/**
 * The app's location service, as the start chain uses it (BaseCommonActivity through
 * LocationHelper.locationService): permission and provider state, one location fix with a
 * timeout, its geocoding, and the system prompt. The providers under
 * com.selrinix.geolocation.client do the work behind it.
 */
interface GeolocationService {

    fun hasLocationPermission(): Boolean

    fun isLocationEnabled(): Boolean

    /** Throws a GeolocationException when no fix comes within [timeoutMs]. */
    suspend fun getLocation(timeoutMs: Long): Geolocation

    /** [getLocation] as a value: its fix, or the GeolocationException it threw. */
    suspend fun fetchLocation(timeoutMs: Long): GeolocationResult =
        try {
            GeolocationResult.Success(getLocation(timeoutMs))
        } catch (e: GeolocationException) {
            GeolocationResult.Error(e)
        }

    suspend fun getGeocodingResult(geolocation: Geolocation): GeocodingResult

    /** Asks for the location permission; the answer comes to [activity] under [requestCode]. */
    fun requestLocation(activity: Activity, requestCode: Int)

    companion object {
        /**
         * Whether the geolocation check runs. It is on unless something switches it off, so the
         * check stays in force.
         */
        @JvmStatic
        @Volatile
        var isEnabled: Boolean = true
    }
}
