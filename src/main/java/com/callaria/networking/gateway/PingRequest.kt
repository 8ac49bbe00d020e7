/*
 * Holds the headers and endpoint path for one geolocation ping and sends them through the
 * repository's gateway service when invoked, returning the raw response.
 */
package com.callaria.networking.gateway

import com.callaria.networking.gateway.headers.PingHeaders
import retrofit2.Response

internal class PingRequest(
    private val repository: CallariaGatewayRepository,
    private val pingHeaders: PingHeaders,
    private val geoPingServiceEndpoint: String
) : suspend () -> Response<Void?> {
    override suspend fun invoke(): Response<Void?> = repository.gatewayApiService.pingGeoService(pingHeaders, geoPingServiceEndpoint)
}
