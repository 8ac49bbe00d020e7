/*
 * Builds an analytics event named "Geolocation_Error" whose properties are all filled once in the
 * initializer. They describe a failed or incomplete location lookup: the coordinates and accuracy,
 * the geolocation exception if any, the geocoder's error type and description, the country code
 * and the device id.
 */
package common.helpers.location

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.faults.GeolocationException
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import common.helpers.AppUtils

internal data class GeolocationErrorsAnalyticsEvent(
    val geolocation: Geolocation,
    val countryCode: GeocodingResult,
    private val geolocationError: GeolocationException?
) : AnalyticsEvent() {
    init {
        this.eventName = "Geolocation_Error"
        this.properties.putString("event_category", this.eventName)
        properties.putString("geolocation", "[lat= ${geolocation.latitude}, lon= ${geolocation.longitude}, acc= ${geolocation.accuracy}]")
        // With no exception, both geolocation error fields become "no data". The type is the
        // runtime class's simple name, while the message comes from the exception's cause, so a
        // null cause also gives "no data".
        properties.putString("geolocation_error_type", geolocationError?.let { it::class.simpleName } ?: "no data")
        properties.putString("geolocation_error", geolocationError?.cause?.message ?: "no data")
        properties.putString("geocoder_error_type", countryCode.errorType.name)
        properties.putString("geocoder_error", countryCode.errorType.description)
        properties.putString("country_code", countryCode.countryCode)
        properties.putString("device_id", AppUtils.getAndroidId())
    }
}
