/*
 * Defines the closed set of inputs the login screen sends to its view model: user edits, taps and
 * reported failures. Each is a case of one sealed interface, so a when over them can cover every
 * case.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.mvi.MviState

sealed interface LoginOtpEvent : MviState {
    data class CountrySelected(val country: CountryCodeUiModel) : LoginOtpEvent
    data class BiometricsVisibilityChanged(val isVisible: Boolean) : LoginOtpEvent
    data class TermsCheckedChanged(val isChecked: Boolean) : LoginOtpEvent

    data class TermsCheckedSynced(val isChecked: Boolean) : LoginOtpEvent
    data class MobileChanged(val mobile: String) : LoginOtpEvent {
        /**
         * Masks the typed number so that logging this event never prints the raw mobile value.
         */
        override fun toString(): String = "MobileChanged(mobile=MobileNumber(***))"
    }

    data object SendCodeClicked : LoginOtpEvent

    data class MobileValidationFailed(val message: String) : LoginOtpEvent

    data class LoginFailed(val message: String) : LoginOtpEvent

    data object NeedHelpClicked : LoginOtpEvent
    data object RegisterClicked : LoginOtpEvent
    data class LinkClicked(val url: String) : LoginOtpEvent


    data object TryAnotherWayClicked : LoginOtpEvent
    data object BiometricsClicked : LoginOtpEvent
    data object CloseClicked : LoginOtpEvent
}
