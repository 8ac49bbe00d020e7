/*
 * Provides location services: it checks whether the GPS provider is on, waits for a single GPS fix
 * within a time limit, and turns a latitude and longitude into a country code. To get a fix, it
 * registers a listener on the main thread and passes the listener's first callback into a
 * suspending call. The listener is removed after a fix, when the provider is disabled, or on
 * cancellation. The country lookup first uses the geocoder API client on the IO dispatcher, and
 * uses the interface's default implementation when that result is not valid.
 */
package com.selrinix.geolocation.universal.client

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import com.google.gson.JsonSyntaxException
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.faults.ErrorStatus
import com.selrinix.geolocation.api.faults.GeolocationAcquisitionException
import com.selrinix.geolocation.api.faults.GeolocationHighAccuracyException
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import com.selrinix.geolocation.client.GeolocationProviderService
import com.selrinix.geolocation.network.GeocoderApiClient
import com.selrinix.geolocation.network.data.GeocodeResult
import com.selrinix.geolocation.resumeSafely
import com.selrinix.geolocation.resumeWithExceptionSafely
import com.selrinix.logging.Logger
import com.selrinix.utils.concurrency.DispatcherProvider
import java.io.IOException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class UniversalGeolocationProvider(
    private val apiClient: GeocoderApiClient,
    private val dispatcherProvider: DispatcherProvider,
) : GeolocationProviderService {

    override suspend fun isLocationServiceEnabled(context: Context): Boolean =
        suspendCancellableCoroutine { cont ->
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // The check is synchronous, so the coroutine resumes at once. Any exception from the
            // system service reaches the caller as a GeolocationHighAccuracyException.
            try {
                val isEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                cont.resumeSafely(isEnabled)
            } catch (exception: Exception) {
                cont.resumeWithExceptionSafely(GeolocationHighAccuracyException(exception))
            }
            cont.invokeOnCancellation { }
        }

    @Throws(GeolocationAcquisitionException::class)
    override suspend fun getCurrentLocation(context: Context, timeoutMs: Long): Location? {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        Logger.log(4, TAG, "Retrieving location via GPS_PROVIDER (timeout=${timeoutMs}ms)")
        // When the time runs out, the inner suspension is cancelled, which runs
        // invokeOnCancellation and removes the listener. The call then returns null instead of
        // throwing. For example, timeoutMs = 5000 gives a five-second wait.
        val location = withTimeoutOrNull(timeoutMs.toDuration(DurationUnit.MILLISECONDS)) {
            // This overload of requestLocationUpdates delivers callbacks on the calling thread's
            // Looper, so registration must happen on a thread that has one, such as the main
            // thread.
            withContext(DispatcherProvider.mainImmediate) {
                suspendCancellableCoroutine<Location> { cont ->
                    val listener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            Logger.log(4, TAG, "Location acquired (accuracy=${location.accuracy})")
                            // Only the first fix is needed, so the listener unregisters itself
                            // here and later updates stop.
                            cont.resumeSafely(location)
                            locationManager.removeUpdates(this)
                        }

                        override fun onProviderEnabled(provider: String) {}

                        // If GPS is switched off while waiting, the call fails right away instead
                        // of running until the timeout.
                        override fun onProviderDisabled(provider: String) {
                            Logger.log(4, TAG, "Provider ($provider) disabled during acquisition")
                            cont.resumeWithExceptionSafely(
                                GeolocationAcquisitionException(Throwable("Provider ($provider) disabled"))
                            )
                            locationManager.removeUpdates(this)
                        }
                    }

                    // A minimum time of zero and a minimum distance of zero ask for updates as
                    // often as the provider can give them, because the first fix ends the wait.
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        /* minTimeMs= */ 0,
                        /* minDistanceM= */ 0f,
                        listener,
                    )
                    cont.invokeOnCancellation {
                        locationManager.removeUpdates(listener)
                    }
                }
            }
        }

        // A null here only means the timeout expired, because a disabled provider surfaces as an
        // exception instead.
        if (location == null) {
            Logger.warn(TAG, "Location retrieval timed out after ${timeoutMs}ms")
        }

        return location
    }

    @Throws(IOException::class, JsonSyntaxException::class)
    override suspend fun retrieveCountryCode(
        context: Context,
        geolocation: Geolocation,
    ): GeocodingResult? {
        val result = withContext(Dispatchers.IO) {
            Logger.info("Geolocation", "Trying with in-house geocoding...")
            // The client's reply is mapped as follows: null gives an internal-error status, an
            // Error reply gives INVALID_GEOLOCATION, and Success gives the country code from the
            // returned data.
            when (val inHouseResult =
                apiClient.resolveGeolocation(geolocation.latitude, geolocation.longitude)) {
                null -> GeocodingResult(ErrorStatus.UNKNOWN_INTERNAL_GEOCODING_ERROR)
                is GeocodeResult.Success -> GeocodingResult(inHouseResult.data.getCountryCode())
                is GeocodeResult.Error -> GeocodingResult(ErrorStatus.INVALID_GEOLOCATION)
            }
        }
        // A valid result from the in-house lookup is returned as is. Any other result leads to the
        // interface's default lookup with the same arguments.
        return if (result.isValid()) {
            result
        } else {
            // Falls back to the service's default geocoding.
            Logger.info("Geolocation", "Trying with fallback geocoding...")
            super.retrieveCountryCode(context, geolocation)
        }
    }

    companion object {
        private const val TAG = "\uD83D\uDCCD UniversalGeolocationProvider"
    }
}
