package com.selrinix.network.helpers

import android.webkit.CookieManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CookieFlushCallbackTest {

    private val url = "https://www.example.test/"
    private val cookies = CookieManager.getInstance()

    private fun flushWith(value: String) = CookieFlushCallback(cookies, url, value).onReceiveValue(true)

    @Test
    fun aMissingOrEmptyVerificationCookieIsRestoredAndAPresentOneKept() {
        cookies.setCookie(url, "session=s1")
        flushWith("v1")
        assertEquals("v1", RegVerificationCookie.extractValue(cookies.getCookie(url)))

        flushWith("v2")
        assertEquals("v1", RegVerificationCookie.extractValue(cookies.getCookie(url)))

        cookies.removeAllCookies(null)
        cookies.setCookie(url, "kz_reg_verification=")
        flushWith("v3")
        assertEquals("v3", RegVerificationCookie.extractValue(cookies.getCookie(url)))
    }

    @Test
    fun theValueIsTheLastNonEmptyVerificationCookieOfTheLine() {
        assertEquals("b", RegVerificationCookie.extractValue("kz_reg_verification=a; x=1;  kz_reg_verification=b"))
        assertEquals("a=b", RegVerificationCookie.extractValue("id=3;kz_reg_verification=a=b"))
        assertEquals(null, RegVerificationCookie.extractValue("kz_reg_verification=a; kz_reg_verification="))
        assertEquals(null, RegVerificationCookie.extractValue("xkz_reg_verification=a; other=2"))
        assertEquals(null, RegVerificationCookie.extractValue(null))
    }
}
