/*
 * Decides whether to look up the device location or fall back to a stored country code, based on
 * the global GeolocationService.isEnabled switch read through enabled. When the switch is on,
 * fetchLocationData launches a coroutine that fetches a location and geocodes it, reports an
 * analytics event on any failure, and then pushes the resulting country code into TerritoryManager
 * and the data store. When it is off, the method instead broadcasts TerritoryManager's stored
 * country code locally. The permission and enabled checks answer true while the switch is off, so
 * callers are not blocked.
 */
package common.helpers.location

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.betano.sportsbook.R
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.GeolocationService
import com.selrinix.geolocation.api.faults.GeolocationException
import com.selrinix.geolocation.api.faults.GeolocationHighAccuracyException
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import com.selrinix.logging.Logger
import com.selrinix.logging.targets.LoggerType
import com.selrinix.utils.concurrency.DispatcherProvider

import common.activities.ActivityHost
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.DefaultDataStoreHelper
import common.helpers.TerritoryManager

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LocationHelper(
    val locationService: GeolocationService,
    private val dispatcherProvider: DispatcherProvider,
    private val context: Context,
    private val analyticsTrackerProvider: Provider<AnalyticsEventListener>?,
    val defaultDataStoreHelper: DefaultDataStoreHelper,
    val localConfiguration: TerritoryManager,
    private val toastDisplayer: ToastManager
) {

    /**
     * Set true just before the fetch coroutine launches and reset as its last step, so it reads
     * true while a lookup is in flight.
     */
    var fetching = false
    /**
     * Replaced only when a fetch fails with the high-accuracy exception; a later successful fetch
     * leaves it in place.
     */
    var lastHighAccuracyError: GeolocationHighAccuracyException? = null
    /**
     * Geolocation.DEFAULT counts as "no location" when fetchLocationData decides whether to report
     * an error.
     */
    var lastLocation: Geolocation = Geolocation.DEFAULT

    var lastCountryCode: GeocodingResult = GeocodingResult.DEFAULT

    fun hasLocationPermission(): Boolean {
        try {
            return if (!enabled) {
                true
            } else {
                this.locationService.hasLocationPermission()
            }
        } catch (e: Exception) {
            // Any exception from the service is logged, and the method falls through to false.
            AppUtils.logThrowable(e)
        }
        return false
    }

    fun isLocationEnabled(): Boolean {
        try {
            return if (!enabled) {
                true
            } else {
                this.locationService.isLocationEnabled()
            }
        } catch (e: Exception) {
            AppUtils.logThrowable(e)
        }
        return false
    }

    /**
     * Passes fetchLocationData as one callback, so that path leads straight into a fetch, and a
     * toast with the rationale string as the other.
     */
    fun requestLocationPermission(host: ActivityHost, rationalMessage: String?) {
        localConfiguration.requestPermission(
            host.activity,
            0, rationalMessage, true,
            AppUtils.getSportName(),
            { fetchLocationData() },
            {
                toastDisplayer.showIfForeground(
                    context.getString(R.string.location_permission_rationale)
                )
            }
        )
    }

    fun fetchLocationData() {
        val isGeolocationEnabled = enabled
        if (!isGeolocationEnabled) {
            sendCountryCodeToJs()
        } else {
            fetching = true
            if (isGeolocationEnabled) {
                CoroutineScope(DispatcherProvider.mainImmediate).launch {
                    var error: GeolocationException? = null
                    try {
                        // If getLocation throws, lastLocation keeps its previous value, so the
                        // geocoding below runs on the prior fix or on DEFAULT.
                        this@LocationHelper.lastLocation =
                            this@LocationHelper.locationService.getLocation(9000L)
                    } catch (e: GeolocationException) {
                        Logger.logInfo(
                            4,
                            "Geolocation",
                            e.message
                        )
                        // Kept so the analytics event can report the failure's class and cause.
                        error = e
                        if (e is GeolocationHighAccuracyException) {
                            this@LocationHelper.lastHighAccuracyError = e
                        }
                    }
                    // Geocoding runs even after a failed fetch, so lastCountryCode is always
                    // refreshed.
                    this@LocationHelper.lastCountryCode =
                        this@LocationHelper.locationService.getGeocodingResult(this@LocationHelper.lastLocation)
                    // Example: a fetch that succeeds but geocodes to an invalid result still
                    // reports an event, with a null error, so its geolocation error fields read
                    // "no data".
                    if (this@LocationHelper.lastLocation == Geolocation.DEFAULT || error != null || !this@LocationHelper.lastCountryCode.isValid()) {
                        val trackEvent = GeolocationErrorsAnalyticsEvent(
                            this@LocationHelper.lastLocation,
                            this@LocationHelper.lastCountryCode,
                            error
                        )
                        analyticsTrackerProvider?.get()?.onEvent(trackEvent)
                    }
                    // Runs on both the success and failure paths, so the stored country code is
                    // overwritten even when the lookup failed.
                    syncLastCountryCode()
                    Logger.logError(
                        "Geolocation",
                        "Last Location: ${this@LocationHelper.lastLocation}",
                        LoggerType.CONSOLE
                    )
                    Logger.logError(
                        "Geolocation",
                        "Last Country Code: ${this@LocationHelper.lastCountryCode}",
                        LoggerType.CONSOLE
                    )
                    this@LocationHelper.fetching = false
                }
                return
            }
            this.fetching = false
        }
    }

    private val enabled: Boolean
        get() = GeolocationService.isEnabled

    private fun sendCountryCodeToJs() {
        val genericLocalBroadcast = Intent(context.getString(R.string.location_broadcast_intent))
        // Sends TerritoryManager's lastCountryCode, not this class's lastCountryCode.
        genericLocalBroadcast.putExtra("countryCode", localConfiguration.lastCountryCode)
        LocalBroadcastManager.getInstance(context).sendBroadcast(genericLocalBroadcast)
    }

    private fun syncLastCountryCode() {
        val lastCountryCodeString = lastCountryCode.countryCode
        // Keeps TerritoryManager and the persisted preference in step with the latest geocoding
        // result.
        localConfiguration.countryCode = lastCountryCodeString
        // The value is the first argument and "Last.Country.Code" is the key.
        defaultDataStoreHelper
            .setPreference(lastCountryCodeString, "Last.Country.Code")
    }
}
