/*
 * Holds everything the login screen renders as one immutable snapshot, which the route reads from
 * the view model's state flow.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.mvi.MviEffect
import com.selrinix.ui.utils.UiText

/**
 * isLoading and hasAttemptedSubmit default to false, so an initial state does not have to set
 * them.
 */
data class LoginOtpState(
    val countryCodes: List<CountryCodeUiModel>,
    val selectedCountry: CountryCodeUiModel?,
    val mobile: String,
    val mobileError: UiText?,
    val isMobileValid: Boolean,
    val loginError: String?,
    val termsHtml: String,
    val isTermsChecked: Boolean,
    val footerHtml: String?,
    val isRegisterVisible: Boolean,
    val helperText: String?,
    val mobileLabel: String?,
    val mobilePlaceholder: String?,
    val isBiometricsVisible: Boolean,
    val isLoading: Boolean = false,
    val hasAttemptedSubmit: Boolean = false,
) : MviEffect {
    /**
     * Hides the mobile number in logs. isLoading and hasAttemptedSubmit are left out of this
     * string.
     */
    override fun toString(): String = "State(countryCodes=$countryCodes, selectedCountry=$selectedCountry, mobile=MobileNumber(***), mobileError=$mobileError, isMobileValid=$isMobileValid, loginError=$loginError, termsHtml=$termsHtml, isTermsChecked=$isTermsChecked, footerHtml=$footerHtml, isRegisterVisible=$isRegisterVisible, helperText=$helperText, mobileLabel=$mobileLabel, mobilePlaceholder=$mobilePlaceholder, isBiometricsVisible=$isBiometricsVisible)"
}
