/*
 * Maps the CSRF token response body to SecurityParameters, replacing a missing token or public key
 * with an empty string and a missing time-to-live with 0.
 */
package com.callaria.networking.gateway

import com.callaria.geolocation.ping.security.entities.SecurityParameters
import com.callaria.networking.dto.response.SecurityParametersResponse
import retrofit2.Response

class SecurityParametersMapping : (Response<SecurityParametersResponse>) -> SecurityParameters {
    override fun invoke(httpResponse: Response<SecurityParametersResponse>): SecurityParameters {
        // A null body, as Retrofit returns for error responses, falls back to the no-argument
        // SecurityParameters, and the status code itself is never checked.
        return httpResponse.body()?.let { body ->
            SecurityParameters(
                body.csrfToken.orEmpty(),
                body.csrfTimeToLiveMillis ?: 0L,
                body.publicKey.orEmpty(),
            )
        } ?: SecurityParameters()
    }
}
