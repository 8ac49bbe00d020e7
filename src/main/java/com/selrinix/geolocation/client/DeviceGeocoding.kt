@file:JvmName("DeviceGeocoding")

package com.selrinix.geolocation.client

import android.content.Context
import android.location.Geocoder
import com.selrinix.geolocation.api.Geolocation
import com.selrinix.geolocation.api.faults.GeocoderUnavailableException
import com.selrinix.geolocation.api.faults.GeocodingFailureException
import com.selrinix.geolocation.api.faults.InvalidGeolocationGeocodingException
import com.selrinix.geolocation.api.faults.NullCountryCodeException
import com.selrinix.geolocation.api.geocoding.GeocodingResult
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The provider service's default country lookup (GeolocationProviderService.retrieveCountryCode):
 * the platform Geocoder, run on the IO dispatcher. A missing geocoder, coordinates it rejects, a
 * failed lookup and an address without a country code are thrown as the service's faults.
 */
suspend fun geocodeCountryCode(context: Context, geolocation: Geolocation): GeocodingResult =
    withContext(Dispatchers.IO) {
        if (!Geocoder.isPresent()) throw GeocoderUnavailableException()
        val addresses = try {
            @Suppress("DEPRECATION")
            Geocoder(context).getFromLocation(geolocation.latitude, geolocation.longitude, 1)
        } catch (e: IllegalArgumentException) {
            throw InvalidGeolocationGeocodingException(e)
        } catch (e: IOException) {
            throw GeocodingFailureException(e)
        }
        val countryCode = addresses?.firstOrNull()?.countryCode ?: throw NullCountryCodeException()
        GeocodingResult(countryCode)
    }
