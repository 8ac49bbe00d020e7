package com.selrinix.geolocation.network

import com.selrinix.geolocation.network.data.ErrorGeocodeDto
import com.selrinix.geolocation.network.data.GeocodeDto
import com.selrinix.network.utils.Outcome

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Interface used to generate Retrofit Service for Geocoding OAS specification provider
 *
 */
interface GeocoderApiService {

    /**
     * Method used to resolve the country code based on lat/long of the user
     *
     * @param url [String] -> the url to call (see [Environment] for url -> Base URL changes based on Environment type)
     * @param latitude [Double] -> latitude of user
     * @param longitude [Double] -> longitude of user
     * @return [Outcome] contains the resolved [GeocodeDto] or the [ErrorGeocodeDto] error detail
     */
    @GET
    suspend fun fetchCountry(@Url url: String, @Query("lat") latitude: Double, @Query("lon") longitude: Double): Outcome<GeocodeDto, ErrorGeocodeDto>
}
