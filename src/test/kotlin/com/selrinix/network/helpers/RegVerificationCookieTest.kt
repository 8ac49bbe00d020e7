package com.selrinix.network.helpers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RegVerificationCookieTest {

    @Test
    fun theVerificationValueIsReadFromTheCookieHeader() {
        assertEquals("abc", RegVerificationCookie.extractValue("a=1; kz_reg_verification=abc; b=2"))
        assertEquals("a=b", RegVerificationCookie.extractValue("kz_reg_verification=a=b"))
    }

    @Test
    fun theLastVerificationCookieWins() {
        assertEquals("two", RegVerificationCookie.extractValue("kz_reg_verification=one;kz_reg_verification=two"))
    }

    @Test
    fun noCookieOrAnEmptyValueGivesNull() {
        assertNull(RegVerificationCookie.extractValue(null))
        assertNull(RegVerificationCookie.extractValue("a=1; b=2"))
        assertNull(RegVerificationCookie.extractValue("a=1; kz_reg_verification="))
    }
}
