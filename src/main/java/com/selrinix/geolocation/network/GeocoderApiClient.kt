/*
 * Turns a latitude/longitude pair into a GeocodeResult through Retrofit services that NapiHelper
 * builds lazily on first use. A successful response wraps its body in Success. A failed one logs
 * the coordinates and parses the error body into Error.
 */
package com.selrinix.geolocation.network

import com.google.gson.Gson
import com.selrinix.geolocation.network.data.ErrorGeocodeDto
import com.selrinix.geolocation.network.data.GeocodeDto
import com.selrinix.geolocation.network.data.GeocodeResult
import com.selrinix.logging.logInfo
import com.selrinix.network.helpers.NapiHelper
import retrofit2.Response

internal class GeocoderApiClient(private val napiHelper: NapiHelper) {

    internal val geocoderApiService: GeocoderApiService by lazy {
        napiHelper.createServiceByDomain(Environment.PRODUCTION.geocodingHost)
    }

    private val geocoderService: GeocoderService by lazy {
        napiHelper.createServiceByDomain(NapiConstants.NSON_URL)
    }

    suspend fun resolveGeolocation(lat: Double, long: Double): GeocodeResult? {
        val geocodeResponse: Response<GeocodeDto> = geocoderService.resolveGeolocation(
            latitude = lat,
            longitude = long,
        )

        return if (geocodeResponse.isSuccessful) {
            // A successful response with no body returns null, not a result.
            geocodeResponse.body()?.let {
                GeocodeResult.Success(it)
            }
        } else {
            logInfo(4, "Geolocation", "Internal geocoding error (lat=$lat, long=$long)")
            // Gson gives null when the error body is absent, so the method then returns null.
            Gson().fromJson(
                geocodeResponse.errorBody()?.string(),
                ErrorGeocodeDto::class.java,
            )?.let {
                GeocodeResult.Error(it)
            }
        }
    }
}
