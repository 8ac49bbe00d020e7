/*
 * Builds a PingData from a ping response's headers only; the body is never read. Some headers go
 * through helper calls, and others are read directly, giving null when absent. Numeric headers are
 * parsed to Long, giving null when missing or not a number. A ResponseVault is assembled only when
 * its string and both timestamps are usable, and otherwise stays null.
 */
package com.callaria.networking.gateway

import androidx.compose.runtime.e
import androidx.compose.ui.text.android.selection.b_2
import com.callaria.geolocation.ping.entities.PingData
import com.callaria.geolocation.ping.entities.ResponseVault
import retrofit2.Response

class PingDataMapping : (Response<Void?>) -> PingData {
    override fun invoke(httpResponse: Response<Void?>): PingData {
        val gatewayStatus = e.d(httpResponse, "x-gateway-status")
        val connectionHash = httpResponse.headers()["x-connection-hash"]
        val gatewayPersonId = e.d(httpResponse, "x-gateway-person-id")
        val gatewayGeoArea: String? = httpResponse.headers()["x-gateway-geo-area"]
        val dtb = e.d(httpResponse, "x-gateway-geo-dtb")
        // A value such as "30" parses to 30, while "abc" or a missing header gives null rather
        // than throwing.
        val geoPingFrequency: Long? = httpResponse.headers()["x-gateway-geo-ping-frequency"]?.toLongOrNull()
        val responseVaultString = e.d(httpResponse, "x-gateway-geo-response-vault")
        val geoExpiryTime: Long? = httpResponse.headers()["x-gateway-geo-expiry-time"]?.toLongOrNull()
        val geoSystemTime: Long? = httpResponse.headers()["x-gateway-geo-system-time"]?.toLongOrNull()
        val publicKey = b_2.e(httpResponse.headers()["x-gateway-geo-public-key"])
        var pingDataResponseVault: ResponseVault? = null

        // All three conditions must hold, so one unparsable timestamp leaves the vault null even
        // when the vault string is present.
        if (responseVaultString.isNotEmpty() && geoExpiryTime != null && geoSystemTime != null) {
            // Both times are cut down with integer division by 1000, so 5999 becomes 5 and the
            // remainder is dropped.
            pingDataResponseVault =
                ResponseVault(
                    responseVaultString,
                    geoExpiryTime / 1000,
                    geoSystemTime / 1000
                )
        }

        // The token is passed through as read, null when the header is missing.
        val csrfToken: String? = httpResponse.headers()["x-gateway-geo-csrf-token"]

        return PingData(
            gatewayStatus,
            connectionHash,
            gatewayPersonId,
            gatewayGeoArea,
            dtb,
            geoPingFrequency,
            pingDataResponseVault,
            csrfToken,
            publicKey
        )
    }
}
