/*
 * Wraps one gateway authentication POST as a suspend function object, so the call is built with
 * its request now and sent later, when invoked, through the repository's gateway service.
 */
package com.callaria.networking.gateway

import com.callaria.geolocation.auth.dto.request.GetClientIdRequest
import retrofit2.Response

internal class AuthenticateRequest(
    private val repository: CallariaGatewayRepository,
    private val request: GetClientIdRequest
) : suspend () -> Response<Void?> {
    override suspend fun invoke(): Response<Void?> {
        return with(repository) {
            gatewayApiService.authenticate(request)
        }
    }
}
