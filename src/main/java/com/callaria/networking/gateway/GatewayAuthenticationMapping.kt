package com.callaria.networking.gateway

import androidx.compose.runtime.e
import com.callaria.geolocation.auth.repository.GatewayAuthentication
import retrofit2.Response

object GatewayAuthenticationMapping : (Response<Void?>) -> GatewayAuthentication {
    override fun invoke(httpResponse: Response<Void?>): GatewayAuthentication {
        // Argument order must match the GatewayAuthentication constructor: client id, its
        // timestamp, then person id.
        return GatewayAuthentication(
            e.d(httpResponse, "x-client-id"),
            e.d(httpResponse, "x-client-id-timestamp"),
            e.d(httpResponse, "x-gateway-person-id"),
        )
    }
}
