/*
 * Inputs for the one-time-code login view: country codes, terms and optional footer HTML, mobile
 * field texts and validation rules, a saved number and prefix, and flags showing registration and
 * biometrics.
 */
package com.selrinix.login.otp.presentation

import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.login.common.model.MobileNumber
import com.selrinix.login.common.model.ValidationRule

data class LoginOtpArgs(
    val countryCodes: List<CountryCodeUiModel>,
    val termsHtml: String,
    val footerHtml: String?,
    val isRegisterVisible: Boolean,
    val mobileValidations: List<ValidationRule>,
    val helperText: String?,
    val mobileLabel: String?,
    val mobilePlaceholder: String?,
    val savedMobile: MobileNumber,
    val savedPrefix: String?,
    val isBiometricsVisible: Boolean,
)
