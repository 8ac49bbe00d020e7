/*
 * Reads a JWT's claims by Base64-decoding its middle segment and parsing the JSON into DecodedJWT
 * with the Json instance that Koin provides.
 */
package ag.obraria.virtualstadium.datasdk.utils

import ag.obraria.virtualstadium.datasdk.network.models.DecodedJWT
import io.matthewnelson.encoding.base64.Base64
import io.matthewnelson.encoding.core.Decoder.Companion.decodeToByteArrayOrNull
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

internal object TokenDecoder : KoinComponent {
    fun decodeToken(token: String): DecodedJWT? {
        // The payload is the second dot-separated part of the JWT
        val jwtData = token.split(".").getOrNull(1)

        // Returns null when the token has no second segment or that segment fails to decode.
        val decodedJwtBytes = jwtData?.decodeToByteArrayOrNull(Base64 {}) ?: return null

        val json = get<Json>()
        // Malformed or mismatched JSON makes decodeFromString throw rather than return null.
        return json.decodeFromString<DecodedJWT?>(decodedJwtBytes.decodeToString())
    }
}
