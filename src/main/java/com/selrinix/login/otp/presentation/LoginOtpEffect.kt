package com.selrinix.login.otp.presentation

import com.selrinix.mvi.MviIntent

/**
 * One-shot effects of the OTP login screen, as LoginOtpViewModel sends them; the route hands each
 * to the LoginOtpActions callback of the same role. No file declared this class: written from the
 * view model's calls.
 */
sealed interface LoginOtpEffect : MviIntent {
    data class SendOtpRequested(val countryPrefix: String, val mobile: String) : LoginOtpEffect
    data class TrackLinkClicked(val url: String) : LoginOtpEffect
    data object ValidateMobile : LoginOtpEffect
    data object RequestBiometrics : LoginOtpEffect
    data object ShowAlternativeLogin : LoginOtpEffect
    data object OpenHelp : LoginOtpEffect
    data object NavigateToRegister : LoginOtpEffect
    data object CloseFlow : LoginOtpEffect
}
