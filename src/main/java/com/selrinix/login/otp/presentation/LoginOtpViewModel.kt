/*
 * Holds and updates the state of a phone-number OTP login screen. handleEvent turns UI events into
 * LoginOtpState changes through updateState, and into one-shot effects through setEffect that the
 * UI layer acts on, such as sending the code or navigating. Mobile input is reduced to digits and
 * checked against the rules in the args, either at once or one second after typing stops;
 * pendingJob holds that delayed check. Sending emits SendOtpRequested and sets isLoading, and
 * LoginFailed or MobileValidationFailed events clear isLoading again.
 */
package com.selrinix.login.otp.presentation

import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.login.common.model.CountryCodeUiModel
import com.selrinix.login.common.model.MobileNumber
import com.selrinix.login.common.model.ValidationRule
import com.selrinix.login.common.validation.InputValidator
import com.selrinix.login.common.validation.ValidationResult2
import com.selrinix.mvi.CoreViewModel
import com.selrinix.ui.utils.UiText
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The starting state comes from initialState(args) before the init block runs, so the init block
 * only adds the saved mobile on top of it.
 */
class LoginOtpViewModel(
    args: LoginOtpArgs,
) : CoreViewModel<LoginOtpEvent, LoginOtpState, LoginOtpEffect>(initialState(args)) {

    /**
     * Holds the delayed validation started by typing. Each keystroke and each validateInput call
     * cancels it, so at most one is pending.
     */
    private var pendingJob: Job? = null
    /**
     * The rules are fixed from the args for the lifetime of the view model.
     */
    private val validationRules: List<ValidationRule> = args.mobileValidations

    init {
        // A saved value such as "+44 7700 900" becomes "447700900"; a value with no digits skips
        // the prefill.
        val savedMobile = args.savedMobile.value.digitsOnly()
        if (savedMobile.isNotBlank()) {
            updateState {
                copy(
                    mobile = savedMobile,
                    mobileError = null,
                )
            }
            // The prefill is validated straight away, with no delay, so a valid saved number can
            // be sent at once.
            validateInput()
        }
    }

    override suspend fun handleEvent(event: LoginOtpEvent) {
        when (event) {
            is LoginOtpEvent.MobileChanged -> {
                val digits = event.mobile.digitsOnly()
                // Editing sets isMobileValid to false, which blocks sending until the delayed
                // check passes.
                updateState { copy(mobile = digits, mobileError = null, isMobileValid = false) }
                pendingJob?.cancel()
                // Validate once typing has paused
                pendingJob = viewModelScope.launch {
                    // With keystrokes 300 ms apart, each one cancels the previous job, so
                    // validation runs only once, one second after the last keystroke.
                    delay(oneSecond)
                    validateInput()
                }
            }

            is LoginOtpEvent.CountrySelected -> {
                updateState { copy(selectedCountry = event.country, mobileError = null) }
                // The country prefix is an input to the validator, so the current number is
                // checked again at once.
                validateInput()
            }

            is LoginOtpEvent.TermsCheckedChanged -> {
                updateState { copy(isTermsChecked = event.isChecked, mobileError = null) }
                // Unlike TermsCheckedSynced, this path also clears the mobile error and emits an
                // effect for the UI to handle.
                setEffect { LoginOtpEffect.ValidateMobile }
            }

            is LoginOtpEvent.TermsCheckedSynced -> {
                // This only mirrors the flag and emits no effect.
                updateState { copy(isTermsChecked = event.isChecked) }
            }

            is LoginOtpEvent.LinkClicked -> {
                setEffect { LoginOtpEffect.TrackLinkClicked(event.url) }
            }

            is LoginOtpEvent.SendCodeClicked -> {
                // This is set even when the gate below fails, so a rejected tap still counts as a
                // submit attempt.
                updateState { copy(hasAttemptedSubmit = true) }
                val state = getState()
                // With a valid mobile and blank termsHtml the code is sent whatever the checkbox
                // says; with non-blank terms left unchecked, nothing happens beyond the flag
                // above.
                if (state.isMobileValid && (state.termsHtml.isBlank() || state.isTermsChecked)) {
                    updateState { copy(isLoading = true, mobileError = null) }
                    // The state is read again so the effect carries the same snapshot that set
                    // isLoading. A prefix "+44" is sent as "44", and no selected country gives an
                    // empty prefix.
                    val updatedState = getState()
                    setEffect {
                        LoginOtpEffect.SendOtpRequested(
                            countryPrefix = updatedState.selectedCountry
                                ?.prefix
                                ?.removePrefix("+")
                                .orEmpty(),
                            mobile = updatedState.mobile,
                        )
                    }
                }
            }

            is LoginOtpEvent.LoginFailed -> {
                // A failed login is shown in loginError rather than as a field error on the mobile
                // input.
                updateState {
                    copy(
                        isLoading = false,
                        mobileError = null,
                        loginError = event.message,
                    )
                }
            }

            is LoginOtpEvent.MobileValidationFailed -> {
                // A rejection of the number after a send is shown as a field error, in the same
                // slot as a local validation error.
                updateState {
                    copy(
                        isLoading = false,
                        hasAttemptedSubmit = true,
                        mobileError = UiText.DynamicText(event.message),
                    )
                }
            }

            is LoginOtpEvent.BiometricsVisibilityChanged -> {
                updateState { copy(isBiometricsVisible = event.isVisible) }
            }

            is LoginOtpEvent.BiometricsClicked -> setEffect { LoginOtpEffect.RequestBiometrics }

            is LoginOtpEvent.TryAnotherWayClicked -> setEffect { LoginOtpEffect.ShowAlternativeLogin }

            is LoginOtpEvent.NeedHelpClicked -> setEffect { LoginOtpEffect.OpenHelp }

            is LoginOtpEvent.RegisterClicked -> setEffect { LoginOtpEffect.NavigateToRegister }

            is LoginOtpEvent.CloseClicked -> setEffect { LoginOtpEffect.CloseFlow }
        }
    }

    /**
     * Cancelling first stops a delayed run from overwriting this result later. A blank mobile is
     * marked invalid but shows no error.
     */
    fun validateInput() {
        pendingJob?.cancel()

        val state = getState()
        if (state.mobile.isBlank()) {
            updateState { copy(mobileError = null, isMobileValid = false) }
            return
        }

        val error = validateField(
            mobileVal = state.mobile,
            countryPrefix = state.selectedCountry?.prefix,
        )

        updateState { copy(mobileError = error, isMobileValid = error == null) }
    }

    /**
     * Returns null only for Valid, which validateInput treats as isMobileValid. Invalid shows the
     * validator's message, and ConfigurationError shows the generic error string.
     */
    fun validateField(mobileVal: String, countryPrefix: String?): UiText? {
        return when (val result = InputValidator.validate(mobileVal, countryPrefix, validationRules)) {
            is ValidationResult2.Valid -> null
            is ValidationResult2.Invalid -> UiText.DynamicText(result.errorMessage)
            is ValidationResult2.ConfigurationError -> UiText.ResourceText(R.string.generic___error)
        }
    }

    internal companion object {
        const val defaultOffset = 0
        val oneSecond = 1.toDuration(DurationUnit.SECONDS)

        fun String.digitsOnly(): String = filter(Char::isDigit)

        /**
         * The country is chosen in this order: the one whose prefix matches the saved prefix,
         * ignoring a leading "+" (so "+44" matches "44"), then the one flagged isDefault, then the
         * first country. An empty list gives null, and a blank saved prefix counts as none. Blank
         * optional texts become null.
         */
        fun initialState(
            args: LoginOtpArgs,
        ): LoginOtpState {
            val countryCodes = args.countryCodes
            val savedPrefix = args.savedPrefix?.removePrefix("+")?.takeIf(String::isNotBlank)
            val initialCountry = countryCodes.firstOrNull { country ->
                savedPrefix != null && country.prefix.removePrefix("+") == savedPrefix
            } ?: countryCodes.firstOrNull(CountryCodeUiModel::isDefault)
                ?: countryCodes.firstOrNull()

            return LoginOtpState(
                countryCodes = countryCodes,
                selectedCountry = initialCountry,
                mobile = "",
                mobileError = null,
                isMobileValid = false,
                loginError = null,
                isTermsChecked = false,
                termsHtml = args.termsHtml,
                footerHtml = args.footerHtml,
                isRegisterVisible = args.isRegisterVisible,
                helperText = args.helperText?.takeIf(String::isNotBlank),
                mobileLabel = args.mobileLabel?.takeIf(String::isNotBlank),
                mobilePlaceholder = args.mobilePlaceholder?.takeIf(String::isNotBlank),
                isBiometricsVisible = args.isBiometricsVisible,
            )
        }
    }

    interface Factory {
        fun create(args: LoginOtpArgs): LoginOtpViewModel
    }
}
