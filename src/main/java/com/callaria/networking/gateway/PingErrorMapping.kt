/*
 * Converts a ping response into a Failure carrying a PingError. The error is built from the HTTP
 * status code plus gateway headers for the failure code, retry limits, poll interval, CSRF token
 * and public key.
 */
package com.callaria.networking.gateway

import androidx.compose.ui.text.android.selection.b_2
import com.callaria.networking.core.Failure
import com.callaria.networking.core.GeolocsErrorType
import com.callaria.networking.core.PingError
import retrofit2.Response

class PingErrorMapping : (Response<Void?>) -> Failure<PingError> {
    override fun invoke(response: Response<Void?>): Failure<PingError> {
        val httpCode = response.code()
        val geoErrorCode = response.headers()["x-gateway-geo-failure-code"] ?: ""

        // The description comes from the first GeolocsErrorType whose code equals the header
        // value, and an unmatched code yields an empty description.
        val geoErrorCodeDescription =
            GeolocsErrorType.values().firstOrNull { it.code == geoErrorCode }?.description ?: ""

        // Both values are null when the header is missing or not numeric, and toIntOrNull also
        // gives null for a number outside the Int range.
        val maxRetries = response.headers()["x-gateway-geo-ping-max-retries"]?.toIntOrNull()
        val pollInterval = response.headers()["x-gateway-geo-ping-poll-interval"]?.toLongOrNull()
        val csrfToken: String? = response.headers()["x-gateway-geo-csrf-token"]
        val publicKey = b_2.e(response.headers()["x-gateway-geo-public-key"])

        return Failure(
            PingError(
                httpCode,
                geoErrorCode,
                geoErrorCodeDescription,
                maxRetries,
                pollInterval,
                csrfToken,
                publicKey
            )
        )
    }
}
