package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.login.common.model.MobileNumber
import org.junit.Assert.assertEquals
import org.junit.Test

class LoginOtpViewModelTest {

    private val greece = CountryCodeUiModel("GR", "+30", "", false)
    private val cyprus = CountryCodeUiModel("CY", "+357", "", true)

    private fun args(savedMobile: String = "", savedPrefix: String? = null, countries: List<CountryCodeUiModel> = listOf(greece, cyprus)) =
        LoginOtpArgs(countries, "", null, false, emptyList(), null, null, null, MobileNumber(savedMobile), savedPrefix, false)

    @Test
    fun theSavedPrefixChoosesTheCountryWithOrWithoutItsPlus() {
        assertEquals(greece, LoginOtpViewModel(args(savedPrefix = "30")).getState().selectedCountry)
        assertEquals(cyprus, LoginOtpViewModel(args(savedPrefix = "+357")).getState().selectedCountry)
    }

    @Test
    fun withoutAMatchingPrefixTheDefaultThenTheFirstCountryIsChosen() {
        assertEquals(cyprus, LoginOtpViewModel(args(savedPrefix = " ")).getState().selectedCountry)
        assertEquals(cyprus, LoginOtpViewModel(args(savedPrefix = "+44")).getState().selectedCountry)
        assertEquals(greece, LoginOtpViewModel(args(countries = listOf(greece, greece.copy(countryCode = "XX")))).getState().selectedCountry)
        assertEquals(null, LoginOtpViewModel(args(countries = emptyList())).getState().selectedCountry)
    }

    @Test
    fun aSavedMobileKeepsOnlyItsDigits() {
        assertEquals("6912345678", LoginOtpViewModel(args(savedMobile = "+69 1234-5678")).getState().mobile)
    }
}
