package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.login.common.model.MobileNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun aChangedMobileIsNotValidBeforeTheDebouncedValidationRuns() {
        val dispatcher = StandardTestDispatcher()
        Dispatchers.setMain(dispatcher)
        try {
            runTest(dispatcher) {
                // With no rules the saved number is valid at once.
                val viewModel = LoginOtpViewModel(args(savedMobile = "6912345678"))
                assertTrue(viewModel.getState().isMobileValid)

                viewModel.onEvent(LoginOtpEvent.MobileChanged("6987654321"))
                runCurrent()
                assertEquals("6987654321", viewModel.getState().mobile)
                assertFalse(viewModel.getState().isMobileValid)
            }
        } finally {
            Dispatchers.resetMain()
        }
    }
}
