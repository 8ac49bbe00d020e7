/*
 * Declares the Retrofit endpoints behind the gateway request classes: authentication, the
 * geolocation ping and the CSRF token fetch. Each returns the whole Response, so the mapping
 * classes can read status codes and headers rather than only a body.
 */
package com.callaria.networking.gateway

import com.callaria.geolocation.auth.dto.request.GetClientIdRequest
import com.callaria.networking.dto.response.SecurityParametersResponse
import com.callaria.networking.gateway.headers.PingHeaders
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

interface GatewayService {
    @POST("gateway/authenticate")
    suspend fun authenticate(@Body request: GetClientIdRequest): Response<Void?>

    /**
     * The whole path comes from the caller at call time, so the ping targets whatever endpoint the
     * caller holds, with the PingHeaders sent as request headers.
     */
    @GET("{geoPingService}")
    suspend fun pingGeoService(
        @HeaderMap headers: PingHeaders,
        @Path("geoPingService") geoPingServiceEndpoint: String
    ): Response<Void?>

    @POST("gateway/csrftoken")
    suspend fun fetchCsrfToken(@Header("x-client-id") clientId: String): Response<SecurityParametersResponse>
}
