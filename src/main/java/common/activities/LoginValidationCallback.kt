/*
 * Handles the server's validation result after a login attempt. A result without an error does
 * nothing; an error is first sent as a failed-login analytics event, then the loading state is
 * cleared and the error is routed by the activity's login type. Form logins match fixed error keys
 * to start a provider login, offer a territory redirection dialog or show a self-exclusion sheet;
 * any other message goes to the credential fields, a toast or the OTP view model, depending on
 * whether the OTP view is shown. Biometric failures turn fingerprint login off, and social
 * failures show the message as a toast.
 */
package common.activities

import com.betano.sportsbook.R
import com.selrinix.login.otp.presentation.LoginOtpEvent
import com.selrinix.logging.Logger
import com.selrinix.utils.RedirectionTerritories
import com.selrinix.utils.enums.LoginType
import com.selrinix.utils.primitives.containsHtmlTag
import com.selrinix.utils.primitives.hasLength

import renlaFen.presentation.helpers.ActionFunction
import common.composables.utils.alertdialog.AlertDialogType
import common.composables.utils.alertdialog.showAlertDialog
import common.helpers.ResultCallbackTask
import common.helpers.analytics.login.LoginAnalytics
import common.login.selfexclusionerrorbottomsheet.displaySelfExclusionErrorBottomSheet
import common.models.ValidationDto

class LoginValidationCallback(
    val activity: LoginActivity,
) : ResultCallbackTask<ValidationDto>() {

    override fun onResult(result: ValidationDto) {
        val dto = result
        // Returning when error is null means a successful validation touches neither analytics nor
        // the loading state.
        val errorMessage = dto.error ?: return

        val analyticsListener = activity.analyticsTracker2
        val loginMethod = activity.loginPreferences.getLoginIdMethod()
        val event = LoginAnalytics().apply {
            eventName = "Login"
            properties.putString("event_action", "Failure")
            properties.putString("event_category", "Login")
            properties.putString("errorMessage", errorMessage)
            // event_label is added only when a login id method is stored; otherwise the event is
            // sent without it.
            loginMethod?.let { properties.putString("event_label", it.label) }
        }
        analyticsListener.onEvent(event)

        // Loading is cleared before branching, so every error path, including the early return
        // below, leaves the screen out of its loading state.
        activity.setLoadingState(false)

        // A login type that matches none of the three branches gets only the analytics event and
        // the loading reset.
        when (activity.loginType) {
            LoginType.FORM.type -> {
                when {
                    errorMessage == TRUSTED_DEVICE_ERROR -> {
                        // The login id, taken as validateAndLogin takes it, is saved before the provider
                        // login starts; finishing the activity afterwards ends this screen.
                        activity.loginPreferences.saveLoginId(if (activity.newLoginEnabled) activity.prefixedLoginId else activity.usernameEditText.text.toString())
                        // When the DTO names no provider, a fixed default provider name is used.
                        val method = dto.provider ?: "MitId"
                        activity.socialLoginHelper.socialLoginWithFallback(activity, method)
                        activity.saveKeepLoggedIn()
                        activity.finish()
                    }
                    errorMessage == SITE_REDIRECTION_ERROR_KEY -> {
                        val territory = activity.territoriesRepository.getDestinationTerritory()
                        // Without a destination territory, the error is logged and no dialog is
                        // shown.
                        if (territory == null) {
                            Logger.logException(4, TAG, IllegalStateException("Territory is null on displayRedirectionDialog"))
                            return
                        }
                        val socialLoginTerritory = activity.territoriesRepository.getDestinationTerritory()
                        // Only the three listed company codes map to a dialog type; any other code
                        // leaves territoryDialogType null, so neither the dialog nor the
                        // redirection event is produced.
                        val territoryDialogType = when (socialLoginTerritory?.companyCode) {
                            RedirectionTerritories.PBA.companyCode -> AlertDialogType.SITE_REDIRECTION_TO_PBA
                            RedirectionTerritories.CABA.companyCode -> AlertDialogType.SITE_REDIRECTION_TO_CABA
                            RedirectionTerritories.MDZ.companyCode -> AlertDialogType.SITE_REDIRECTION_TO_MDZ
                            else -> null
                        }
                        if (territoryDialogType != null) {
                            // A missing source or target becomes an empty string, so the event and
                            // the confirm action always get non-null values.
                            val source = territory.source.orEmpty()
                            val target = territory.target.orEmpty()
                            analyticsListener.onEvent(LoginAnalytics.Factory.buildRedirection(source, target))
                            showAlertDialog(
                                activity.composeView,
                                territoryDialogType,
                                ag.obraria.virtualstadium.datasdk.model.f(13),
                                SiteRedirectionConfirmAction(activity, source, target),
                                ag.obraria.virtualstadium.datasdk.model.f(13),
                            )
                        }
                    }
                    errorMessage == SELF_EXCLUSION_ERROR -> {
                        // The sheet gets the DTO's self-exclusion content and two handlers bound
                        // to this callback.
                        displaySelfExclusionErrorBottomSheet(
                            activity,
                            dto.selfExclusionContent,
                            ActionFunction(this, 13),
                            ag.obraria.virtualstadium.datasdk.services.m1(this, 17),
                        )
                    }
                    // While the OTP view is hidden, the error belongs to the credential form; the
                    // two branches after this one apply only while the OTP view is shown.
                    !activity.otpVisible -> {
                        // The older layout flags the username field with a single-space error,
                        // which marks it without adding text; the newer layout redraws the login
                        // id view with the flag set.
                        if (!activity.newLoginEnabled) {
                            activity.usernameLayout.error = " "
                        } else {
                            activity.setupLoginIdView(activity.loginId, true)
                        }
                        // Messages containing HTML tags go to a toast instead of the password
                        // field's error text.
                        if (errorMessage.isNotEmpty() && errorMessage.containsHtmlTag()) {
                            activity.showErrorToast(errorMessage)
                        } else {
                            // When hasLength rejects the server message, the generic
                            // wrong-credentials string is shown instead.
                            activity.passwordLayout.error = errorMessage.takeIf { it.hasLength() }
                                ?: activity.getString(R.string.login___error_wrong_credentials)
                            activity.passwordEditText.requestFocus()
                        }
                    }
                    // Reached only while the OTP view is shown, so the HTML check here guards the
                    // OTP path.
                    errorMessage.isNotEmpty() && errorMessage.containsHtmlTag() -> {
                        activity.showErrorToast(errorMessage)
                    }
                    else -> {
                        // When otpViewModel is null, the call is skipped and nothing is shown.
                        activity.otpViewModel?.onEvent(
                            LoginOtpEvent.MobileValidationFailed(
                                errorMessage.takeIf { it.hasLength() } ?: activity.getString(R.string.login___error_wrong_credentials),
                            ),
                        )
                    }
                }
            }

            // A failed biometric validation clears the stored fingerprint state and hides the
            // biometric option before the error toast.
            LoginType.BIOMETRICS.type -> {
                activity.loginPreferences.updateFingerprintState(false)
                activity.updateBiometricsVisibility(false)
                activity.showErrorToast(activity.getString(R.string.fingerprint___login_validation_error))
            }

            // Social logins show the raw server message, without the HTML check or the
            // wrong-credentials fallback used for forms.
            LoginType.SOCIAL.type -> {
                activity.showErrorToast(errorMessage)
            }
        }
    }

    companion object {
        private const val TAG = "LoginActivity"
        /**
         * Each error key is compared to the DTO's error by exact string equality.
         */
        private const val TRUSTED_DEVICE_ERROR = "TRUSTED DEVICE ERROR"
        private const val SITE_REDIRECTION_ERROR_KEY = "SITE REDIRECTION ERROR"
        private const val SELF_EXCLUSION_ERROR = "SELF EXCLUSION ERROR"
    }
}
