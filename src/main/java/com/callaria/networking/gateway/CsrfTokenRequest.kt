/*
 * Wraps the CSRF token fetch for one client id as a suspend function object; invoking it sends
 * that id in the x-client-id header and returns the raw response.
 */
package com.callaria.networking.gateway

import com.callaria.networking.dto.response.SecurityParametersResponse
import retrofit2.Response

class CsrfTokenRequest(
    private val repository: CallariaGatewayRepository,
    private val clientId: String
) : suspend () -> Response<SecurityParametersResponse> {
    override suspend fun invoke(): Response<SecurityParametersResponse> {
        return with(repository) {
            gatewayApiService.fetchCsrfToken(clientId)
        }
    }
}
