package com.selrinix.geolocation.network

import com.selrinix.geolocation.network.data.GeocodeDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Interface used to generate Retrofit Service for Geocoding internal mobile provider
 *
 */
interface GeocoderService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path rather than
     * replacing that path.
     */
    @GET("geolocation/country/")
    suspend fun resolveGeolocation(@Query("lat") latitude: Double, @Query("lon") longitude: Double): Response<GeocodeDto>
}
