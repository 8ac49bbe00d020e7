package com.callaria.geolocation.payload

import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class JwtSignerTest {

    @Test
    fun theTokenIsAnHs256HeaderThePayloadAndItsHmacAllUrlSafeWithoutPadding() {
        // "?>?" encodes to "Pz4_" and the short payload needs padding, so both the URL-safe
        // alphabet and the dropped '=' show.
        val payload = """{"a":"?>?","b":1}"""
        val token = JwtSigner.sign(payload, "secret")

        val parts = token.split(".")
        assertEquals(3, parts.size)
        parts.forEach { assertFalse(it, it.contains('=') || it.contains('+') || it.contains('/')) }
        val decoder = Base64.getUrlDecoder()
        assertEquals("""{"alg":"HS256","typ":"JWT"}""", String(decoder.decode(parts[0])))
        assertEquals(payload, String(decoder.decode(parts[1])))

        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec("secret".toByteArray(), "HmacSHA256")) }
        assertArrayEquals(mac.doFinal("${parts[0]}.${parts[1]}".toByteArray()), decoder.decode(parts[2]))
    }
}
