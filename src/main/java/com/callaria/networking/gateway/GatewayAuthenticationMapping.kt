/*
 * Turns an authentication response's headers into a GatewayAuthentication of client id, its
 * timestamp and gateway person id. An absent header becomes an empty string, and the body and
 * status code are not read.
 */
package com.callaria.networking.gateway

import com.callaria.geolocation.auth.repository.GatewayAuthentication
import retrofit2.Response

object GatewayAuthenticationMapping : (Response<Void?>) -> GatewayAuthentication {
    override fun invoke(httpResponse: Response<Void?>): GatewayAuthentication {
        return GatewayAuthentication(
            httpResponse.headers()["x-client-id"] ?: "",
            httpResponse.headers()["x-client-id-timestamp"] ?: "",
            httpResponse.headers()["x-gateway-person-id"] ?: "",
        )
    }
}
