/*
 * User intents of the one-time-code login flow, each a separate case for the MVI handling.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.MobileNumber
import com.selrinix.mvi.MviIntent

internal sealed interface LoginOtpIntent : MviIntent {
    data class SendOneTimeCode(val prefix: String, val mobile: MobileNumber) : LoginOtpIntent
    /**
     * Carries the new checked value, whereas onTermsCheckedChange in LoginOtpActions passes none.
     */
    data class TermsCheckedChanged(val isChecked: Boolean) : LoginOtpIntent
    data class OpenExternalUrl(val url: String) : LoginOtpIntent
    data object NavigateToOtherLoginMethods : LoginOtpIntent
    data object LoginWithBiometrics : LoginOtpIntent
    data object NavigateToHelpCenter : LoginOtpIntent
    data object NavigateToRegistration : LoginOtpIntent
    data object Close : LoginOtpIntent
}
