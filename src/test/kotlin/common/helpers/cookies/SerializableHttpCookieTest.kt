package common.helpers.cookies

import java.net.HttpCookie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SerializableHttpCookieTest {

    @Test
    fun anEncodedCookieDecodesWithItsFields() {
        val cookie = HttpCookie("session", "a1b2").apply {
            domain = ".example.test"
            path = "/api"
            maxAge = 3_600
            version = 0
            secure = true
            comment = "kept"
        }

        val encoded = SerializableHttpCookie().encode(cookie)
        val decoded = SerializableHttpCookie().decode(encoded)!!

        assertTrue(encoded.matches(Regex("([0-9a-f]{2})+")))
        assertEquals(
            listOf("session", "a1b2", ".example.test", "/api", 3_600L, 0, true, "kept"),
            with(decoded) { listOf(name, value, domain, path, maxAge, version, secure, comment) },
        )
    }

    @Test
    fun aStringThatIsNoEncodedCookieDecodesToNull() {
        assertNull(SerializableHttpCookie().decode("00ff00ff"))
    }
}
