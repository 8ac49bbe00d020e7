package com.selrinix.casino.gameplay.presentation.webview

import android.os.Build
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAgentSanitizerTest {

    private val webViewAgent = "Mozilla/5.0 (Linux; Android 10; SM-G973F Build/QP1A.190711.020; wv) " +
        "AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.106 Mobile Safari/537.36"

    @Test
    fun theWebViewVersionTokenAndItsMarkerAreRemovedForAGameProvider() {
        assertEquals(
            "Mozilla/5.0 (Linux; Android 10; SM-G973F Build/QP1A.190711.020) " +
                "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/83.0.4103.106 Mobile Safari/537.36",
            UserAgentSanitizer.normalizeUserAgent(1, webViewAgent)
        )
        assertEquals("Mozilla/5.0 (Linux; Android 10) Safari Version/4.0", UserAgentSanitizer.normalizeUserAgent(1, "Mozilla/5.0 (Linux; Android 10) Safari Version/4.0"))
    }

    @Test
    fun providerTwoKeepsTheAgentAsItIs() {
        assertEquals(webViewAgent, UserAgentSanitizer.normalizeUserAgent(2, webViewAgent))
        assertEquals(null, UserAgentSanitizer.normalizeUserAgent(2, null))
    }

    @Test
    fun aMissingAgentIsBuiltFromTheDevice() {
        val built = "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL} Build/NPG47I) " +
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Mobile Safari/537.36"
        assertEquals(built, UserAgentSanitizer.normalizeUserAgent(1, null))
        assertEquals(built, UserAgentSanitizer.normalizeUserAgent(1, "  "))
    }
}
