/*
 * Adapts the Google Play services location APIs to GeolocationProviderService by wrapping their
 * callback-based tasks in suspending coroutines. isLocationServiceEnabled runs a settings check
 * and reports true only when GPS and network location are both present and usable.
 * getCurrentLocation creates the fused client in the shared holder on first use, then asks for one
 * high-accuracy fix within a timeout. Task failures surface as the library's own exception types.
 */
package com.selrinix.geolocation.gms.client

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.selrinix.geolocation.api.faults.GeolocationAcquisitionException
import com.selrinix.geolocation.api.faults.GeolocationHighAccuracyException
import com.selrinix.geolocation.client.GeolocationProviderService
import com.selrinix.geolocation.resumeSafely
import com.selrinix.geolocation.resumeWithExceptionSafely
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Google's implementation of the Geolocation provider service
 */
class GoogleGeolocationProvider(private val client: GmsLocationClientHolder): GeolocationProviderService{

    @Throws(GeolocationHighAccuracyException::class)
    override suspend fun isLocationServiceEnabled(context: Context): Boolean = suspendCancellableCoroutine { cont->
        val locationSettingsRequest = LocationSettingsRequest.Builder()
            .build()
        val settingsClient = LocationServices.getSettingsClient(context)
        settingsClient.checkLocationSettings(locationSettingsRequest).apply {
            addOnSuccessListener(
                {
                    val state = it.locationSettingsStates
                    // Resolves false when the settings states are null or any of the four flags is
                    // false.
                    cont.resumeSafely(
                        (state?.isGpsUsable == true &&
                                state.isGpsPresent &&
                                state.isNetworkLocationUsable &&
                                state.isNetworkLocationPresent)
                    )
                }
            )
        }.apply {
            addOnFailureListener(
                {
                    // A failed settings check is rethrown to the caller as
                    // GeolocationHighAccuracyException.
                    cont.resumeWithExceptionSafely(GeolocationHighAccuracyException(it))
                }
            )
        }
        cont.invokeOnCancellation { }
    }

    @Throws(GeolocationAcquisitionException::class)
    override suspend fun getCurrentLocation(context: Context, timeout: Long): Location?  {
        //check the availability of the provider client
        if (client.fusedLocationClient == null) {
            // Built from the application context and stored in the holder, so later calls reuse
            // the same client.
            client.fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(context.applicationContext)
        }
        val fusedLocationClient = client.fusedLocationClient
        // The timeout is in milliseconds; if no result arrives in time, the inner wait is
        // cancelled and null is returned.
        return withTimeoutOrNull(timeout) {
            suspendCancellableCoroutine { cont ->
                fusedLocationClient?.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                ?.addOnSuccessListener({
                    // Play services may deliver a null location when no fix is available, so null
                    // can also come back here.
                    cont.resumeSafely(it)
                })?.addOnFailureListener(
                    {
                        cont.resumeWithExceptionSafely(GeolocationAcquisitionException(it))
                    }
                )
                cont.invokeOnCancellation { }
            }
        }
    }
}
