/*
 * Produces a compact HS256 JSON Web Token. It base64url-encodes a fixed header and the caller's
 * payload string, then signs "header.payload" with HMAC-SHA256 keyed by secretKey's UTF-8 bytes
 * and appends the encoded signature.
 */
package com.callaria.geolocation.payload

import android.util.Base64

object JwtSigner {
    fun sign(payload: String, secretKey: String): String {
        // Header and Payload
        val headerJson = """{"alg":"HS256","typ":"JWT"}"""
        // The header is 27 bytes, a multiple of 3, so it encodes to 36 characters with no '='
        // padding to strip.
        val headerBase64 = headerJson.encodeToByteArray().let { bytes ->
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
        }
        // URL_SAFE already emits '-' and '_', so only removing '=' changes anything: a 4-byte
        // payload gives 8 characters ending "==", trimmed to 6.
        val payloadBase64 = payload.encodeToByteArray().let { bytes ->
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
        }
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")

        // Data to be signed
        val signingInput = "${headerBase64}.${payloadBase64}"

        // Generate HMAC SHA256 signature
        val mac = javax.crypto.Mac.getInstance("HmacSHA256")
        val secretKeySpec = javax.crypto.spec.SecretKeySpec(
            secretKey.encodeToByteArray(),
            "HmacSHA256"
        )
        mac.init(secretKeySpec)
        // HMAC-SHA256 always yields 32 bytes, which encode to 44 characters, and then 43 once the
        // single '=' is removed.
        val signatureBytes = mac.doFinal(signingInput.encodeToByteArray())
        val signatureBase64 = Base64.encodeToString(
            signatureBytes,
            Base64.URL_SAFE or Base64.NO_WRAP
        )
            .replace("+", "-")
            .replace("/", "_")
            .replace("=", "")

        // Final JWT
        return "${headerBase64}.${payloadBase64}.${signatureBase64}"
    }
}
