/*
 * Runs login flows: it checks social accounts, logs in with stored fingerprint credentials, binds
 * a MitID view and shows a fit-to-play consent dialog before login. sportsBookTab and casinoTab
 * hold the redirection target after login. openLoginRedirect sets them from the action, and most
 * failure paths reset them to NONE and UNDEFINED. The biometric entry points (openLoginRedirect,
 * startBiometricFlow, showFitToPlayOrLogin) check availability or consent first.
 * performBiometricLogin then starts a 30-second guard and routes each credential-login callback to
 * a LoginNavigator or LoginErrorsCallback. socialToken marks a social verification that
 * startSocialLogin started.
 */
package common.helpers

import renlaFen.presentation.components.common.aiCard.DefaultValueSupplier
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import casino.activities.CasinoActivity
import casino.enums.CasinoTabType
import casino.viewholders.CasinoCallbacks
import com.betano.sportsbook.R
import com.selrinix.android_utils.BiometricAvailability
import com.selrinix.logging.Logger3
import com.selrinix.logging.targets.LoggerType
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.utils.enums.LoginType
import common.activities.CommonActivity
import common.activities.WebViewActivity
import common.composables.utils.alertdialog.AlertDialogType
import common.composables.utils.alertdialog.showConsentDialog
import common.login.selfexclusionerrorbottomsheet.displaySelfExclusionErrorBottomSheet
import common.models.BaseResponse
import common.models.LoginFacialRecognitionDto
import common.models.LoginRedirectionAction
import common.models.TwoFactorAuthCallbackData
import common.models.TwoFactorAuthOptionDto
import common.models.UserDto
import common.models.ValidationDto
import common.models.social.SocialProviderRequestDto
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.Operator
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LoginHelper @Inject constructor(
    private val localConfiguration: TerritoryManager,
    private val networkServiceController: SportsbookApi,
    @JvmField val userPreferences: UserPreferences,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
    private val deviceCapabilities: BiometricAvailability,
    private val territoriesRepository: TerritoriesRepository
) {
    /**
     * The redirection target for sportsbook screens after login. Callers read and write it
     * directly.
     */
    @JvmField
    var sportsBookTab: LoginRedirectionAction.SbRedirectionTab = LoginRedirectionAction.SbRedirectionTab.NONE
    @JvmField
    var casinoTab: CasinoTabType = CasinoTabType.UNDEFINED
    private var pendingProvider: String? = null

    /** The token of the social login that [startSocialLogin] began; null while none is under way. */
    var socialToken: String? = null

    /**
     * Only the failure callback of startSocialLogin clears the token, so the token stays set after
     * any answer from the server.
     */
    fun isSocialLoginInProgress(): Boolean = socialToken != null

    /**
     * Checks the social account of [token]: an existing account is confirmed, a clash of unique
     * data goes to [listener]'s selection with the token, any other answer dismisses.
     */
    fun startSocialLogin(token: String, listener: LoginEventListener) {
        // The token is set before the request so that isSocialLoginInProgress reports true while
        // the answer is pending.
        socialToken = token
        // accountExists is checked first, so an answer where both flags are true counts as
        // confirmed.
        networkServiceController.verifySocialAccount(
            token,
            { response ->
                if (response.result.accountExists) {
                    listener.onConfirmed()
                } else if (response.result.uniqueDataAlreadyExists) {
                    listener.onSelected(token)
                } else {
                    listener.onDismissed()
                }
            },
            {
                // A failed request clears the token before dismissing, so a new login can start.
                socialToken = null
                listener.onDismissed()
            }
        )
    }

    /**
     * Receives the three outcomes of startSocialLogin. onSelected gets back the same token that
     * was verified.
     */
    interface LoginEventListener {
        fun onSelected(string: String)
        fun onDismissed()
        fun onConfirmed()
    }

    /**
     * Screen hooks for the login flows. Every call site uses a safe call, so a null navigator
     * leaves only the tab fields and onFail as effects.
     */
    interface LoginNavigator {
        fun proceedWithBundle(bundle: Bundle?)
        fun onLoginCompleted()
        fun onErrorRetry()
        fun onRedirectAction(action: LoginRedirectionAction?)
        fun onPendingVerification()
        fun onRetryRequested()
        fun onLoginError(errorMessage: String?)
        fun onProviderMessage(message: String)
    }

    /**
     * Always held through a WeakReference, so events for a screen that has been collected are
     * dropped.
     */
    interface LoginErrorsCallback {

        fun onTwoFactorRequired(
            nubmer: String,
            isCallingEnabled: Boolean,
            loginType: LoginType,
            twoFactorAuthOptionDto: List<TwoFactorAuthOptionDto?>?,
            currentProvider: Int?,
            trustDevice: Boolean,
            dto: LoginFacialRecognitionDto?,
            isMobileOtp: Boolean
        )

        fun onLoginTypeChanged(loginType: LoginType)
    }

    fun startMitIdVerification(composeViewWR: WeakReference<ComposeView>, onResultCallback: () -> Unit) {
        // Without a cached configuration, or with MitID disabled, nothing is requested and
        // onResultCallback is not called from here. Request errors are ignored as well.
        if (localConfiguration.cachedConfiguration?.hasMitIdEnabled() == true) {
            val headers = sbCasinoUserHelper.getTrustedDeviceHeaders()
            networkServiceController.bindCasinoView(headers, CasinoCallbacks(onResultCallback, 2, this, composeViewWR)) { errorMessage ->
                /* Silently fail. */
            }
        }
    }

    fun performBiometricLogin(
        commonActivity: CommonActivity,
        navigator: LoginNavigator?,
        action: LoginRedirectionAction?,
        allowRetry: Boolean,
        loginErrorsCallback: WeakReference<LoginErrorsCallback>,
        onFail: Runnable?
    ) {
        // The main-looper handler holds only the timeout posted below, so clearing all of its
        // callbacks affects nothing else.
        val handler = Handler(Looper.getMainLooper())
        // Runs onFail at most once, either on timeout or when a login callback finishes
        val timeoutRunnable = onFail?.let {
            // compareAndSet lets only the first of the timeout and a login callback run onFail. A
            // late callback after the timeout does nothing here.
            val hasRun = AtomicBoolean(false)
            Runnable {
                if (hasRun.compareAndSet(false, true)) {
                    // Removes the pending timeout when a callback finishes first, so it cannot
                    // fire again later.
                    handler.removeCallbacksAndMessages(null)
                    it.run()
                }
            }
        }

        val userName = userPreferences.fingerprintUsername
        val password = userPreferences.fingerprintPassword

        // Missing stored credentials, or another login request in flight, fail at once, before any
        // timeout is posted.
        if (userName.isNullOrEmpty() || password.isNullOrEmpty() || sbCasinoUserHelper.requestInProgress.get()) {
            timeoutRunnable?.run()
            return
        }
        val activity = WeakReference(commonActivity).get() ?: run {
            timeoutRunnable?.run()
            return
        }

        // The timeout is posted only after the early checks pass, so the early returns leave
        // nothing pending.
        timeoutRunnable?.let { handler.postDelayed(it, TIMEOUT_MS) }
        // Every callback passed below ends by running timeoutRunnable, so onFail follows success
        // as well as failure and cancels the 30-second guard.
        sbCasinoUserHelper.loginWithCredentials(
            activity,
            userName,
            password,
            LoginType.BIOMETRICS.type,
            userPreferences.getLoginIdMethod()?.passwordLoginIdMethod?.method,
            null,
            object : ResultCallbackTask<BaseResponse<UserDto>>() {
                override fun onResult(result: BaseResponse<UserDto>?) {
                    navigator?.onRedirectAction(action)
                    timeoutRunnable?.run()
                }
            },
            object : ResultCallbackTask<String>() {
                override fun onResult(result: String) {
                    // The match is case-sensitive (ignoreCase is false). An error containing
                    // "captcha" keeps the tab targets and skips the retry, while "Captcha" would
                    // still reset them.
                    if (!(result as String).contains("captcha", false)) {
                        sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
                        casinoTab = CasinoTabType.UNDEFINED
                        navigator?.onErrorRetry()
                    }
                    timeoutRunnable?.run()
                }
            },
            BetslipRunnable(this, navigator, timeoutRunnable),
            null,
            object : ResultCallbackTask<ValidationDto>() {
                override fun onResult(result: ValidationDto?) {
                    val dto = result as ValidationDto?
                    if (dto != null && dto.error == "TRUSTED DEVICE ERROR") {
                        socialLoginWithFallback(activity, dto.provider ?: "MitId")
                    } else if (dto != null && dto.error == "SELF EXCLUSION ERROR") {
                        displaySelfExclusionErrorBottomSheet(activity, dto.selfExclusionContent, DefaultValueSupplier(14)) {
                            sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
                            casinoTab = CasinoTabType.UNDEFINED
                        }
                    } else {
                        // Any other validation result, including null, turns fingerprint login off
                        // and clears the asked flag so the user can be offered fingerprint setup
                        // again, then asks the navigator to retry.
                        sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
                        casinoTab = CasinoTabType.UNDEFINED
                        userPreferences.setFingerprintEnabled(false, false)
                        userPreferences.updateFingerprintState(false)
                        userPreferences.dataStoreHelper.addPreference(false, "ASKED_FOR_FINGERPRINT")
                        navigator?.onRetryRequested()
                    }
                    timeoutRunnable?.run()
                }
            },
            LoginRedirectionRunnable(this, navigator, allowRetry, timeoutRunnable),
            object : ResultCallbackTask<String>() {
                override fun onResult(result: String?) {
                    val errorMessage = result as String?
                    sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
                    casinoTab = CasinoTabType.UNDEFINED
                    navigator?.onLoginError(errorMessage)
                    timeoutRunnable?.run()
                }
            },
            null,
            object : ResultCallbackTask<TwoFactorAuthCallbackData>() {
                override fun onResult(result: TwoFactorAuthCallbackData?) {
                    val data = result as TwoFactorAuthCallbackData?
                    val callback = loginErrorsCallback.get()
                    // The two-factor data is forwarded only when both the callback and the data
                    // are non-null. Otherwise only the guard runs.
                    if (callback != null && data != null) {
                        callback.onTwoFactorRequired(
                            data.contactInfo,
                            data.isVoiceCallEnabled,
                            LoginType.BIOMETRICS,
                            data.alternativeMethods,
                            data.currentMethod,
                            data.displayTrustThisDevice,
                            data.faceAuthData,
                            data.isMobileOtp
                        )
                    }
                    timeoutRunnable?.run()
                }
            },
            object : ResultCallbackTask<String>() {
                override fun onResult(result: String?) {
                    val message = result as String?
                    if (message != null) {
                        navigator?.onProviderMessage(message)
                    }
                    timeoutRunnable?.run()
                }
            },
            {
                // Runs when the login type changes, reporting BIOMETRICS to the errors callback if
                // it is still reachable.
                loginErrorsCallback.get()?.onLoginTypeChanged(LoginType.BIOMETRICS)
                timeoutRunnable?.run()
            }
        )
    }

    /**
     * Opens the provider's answer in custom Chrome tabs. The page title is empty when the context
     * is not a CommonActivity, and request errors are ignored.
     */
    fun socialLoginWithRedirect(context: Context, loginProvider: String) {
        val titleWeb = (context as? CommonActivity)?.getLoginTitle() ?: ""
        networkServiceController.requestSocialProvider(
            SocialProviderRequestDto(loginProvider, "Login", "Redirect", titleWeb),
            { socialLoginEntityDto -> context.openCustomChromeTabsAfterSocialLogin(socialLoginEntityDto) },
            { errorMessage -> }
        )
    }

    /**
     * Sends the same request as socialLoginWithRedirect but opens the answer in the app's
     * JavaScript-enabled web view.
     */
    fun socialLoginWithFallback(context: Context, loginProvider: String) {
        val titleWeb = (context as? CommonActivity)?.getLoginTitle() ?: ""
        networkServiceController.requestSocialProvider(
            SocialProviderRequestDto(loginProvider, "Login", "Redirect", titleWeb),
            { socialLoginEntityDto -> context.openWebViewAfterSocialLoginWithFallback(socialLoginEntityDto) },
            { errorMessage -> }
        )
    }

    fun isFingerprintPromptDue(): Boolean {
        // The territory check comes first, so the stored timestamp is read only for Peru.
        val destinationTerritory = territoriesRepository.getDestinationTerritory()

        // Re-ask for the fingerprint once 30 days have passed since the stored timestamp
        if (destinationTerritory?.country == Operator.PERU.countryCode &&
            System.currentTimeMillis() - userPreferences.dataStoreHelper.getLong("FINGERPRINT_TIMESTAMP", System.currentTimeMillis()) > 2592000000L
        ) {
            // Removing the timestamp makes the next call return false, so a due prompt is reported
            // once. For example, a timestamp 31 days old gives true, and the call right after it
            // gives false.
            userPreferences.dataStoreHelper.remove("FINGERPRINT_TIMESTAMP")
            userPreferences.dataStoreHelper.addPreference(false, "ASKED_FOR_FINGERPRINT")
            return true
        }
        return false
    }

    fun openLoginRedirect(
        activity: CommonActivity,
        navigator: LoginNavigator?,
        bundle: Bundle?,
        action: LoginRedirectionAction?,
        allowRetry: Boolean,
        callback: WeakReference<LoginErrorsCallback>
    ) {
        // With no action, the targets reset so that a previous login's destination is not reused.
        if (action != null) {
            sportsBookTab = action.sportsBookTab
            casinoTab = action.casinoTab
        } else {
            sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
            casinoTab = CasinoTabType.UNDEFINED
        }

        // If biometrics are unavailable, the bundle goes straight to the navigator with no login
        // attempt.
        if (isBiometricLoginAvailable()) {
            activity.authenticateWithBiometrics(userPreferences.fingerprintUsername, LoginFlowCallback(this, activity, navigator, action, allowRetry, callback, bundle))
        } else {
            navigator?.proceedWithBundle(bundle)
        }
    }

    fun showFitToPlayOrLogin(
        activity: CommonActivity,
        navigator: LoginNavigator?,
        action: LoginRedirectionAction?,
        allowRetry: Boolean,
        loginErrorsCallback: WeakReference<LoginErrorsCallback>,
        onFail: Runnable?
    ) {
        if (localConfiguration.cachedConfiguration?.isFitToPlayEnabled == true) {
            // Only sportsbook and casino activities host the composeView. It is made visible
            // before the dialog is drawn in it.
            val composeView = when (activity) {
                is SbActivity, is CasinoActivity -> {
                    activity.findViewById<ComposeView?>(R.id.composeView)?.apply {
                        isVisible = true
                    }
                }
                else -> null
            }
            // If the compose view is missing, onFail runs without any login attempt.
            if (composeView != null) {
                showConsentDialog(
                    composeView,
                    AlertDialogType.FIT_FOR_PLAY,
                    LoginRetryAction(activity, this, navigator, action, allowRetry, loginErrorsCallback, onFail),
                    { onFail?.run() }
                )
            } else {
                onFail?.run()
            }
        } else {
            // Without the fit-to-play setting, the stored-credential login runs directly.
            performBiometricLogin(activity, navigator, action, allowRetry, loginErrorsCallback, onFail)
        }
    }

    fun startBiometricFlow(
        activity: CommonActivity,
        navigator: LoginNavigator?,
        loginErrorsCallback: WeakReference<LoginErrorsCallback>,
        onFail: Runnable?,
    ) {
        // This flow carries no redirection action, so the targets always start cleared.
        sportsBookTab = LoginRedirectionAction.SbRedirectionTab.NONE
        casinoTab = CasinoTabType.UNDEFINED
        val activityWeakRef = WeakReference(activity)
        if (isBiometricLoginAvailable()) {
            try {
                // The elvis branch runs onFail when the weak reference yields no activity.
                activityWeakRef.get()
                    ?.authenticateWithBiometrics(
                        userPreferences.fingerprintUsername,
                        LoginFlowRunnableCallback(
                            activity,
                            this@LoginHelper,
                            navigator,
                            loginErrorsCallback,
                            onFail
                        )
                    ) ?: onFail?.run()
            } catch (e: IllegalStateException) {
                Logger3.logException(e, LoggerType.CRASHLYTICS, LoggerType.CONSOLE)
                onFail?.run()
            }
        } else {
            onFail?.run()
        }
    }

    /**
     * The && chain runs isFingerprintPromptDue only when the hardware is available and fingerprint
     * login is enabled. That call can remove the timestamp and the asked flag, so this check can
     * change stored preferences.
     */
    fun isBiometricLoginAvailable(): Boolean = deviceCapabilities.isBiometricAvailable &&
            userPreferences.isFingerprintEnabled &&
            !isFingerprintPromptDue()

    companion object {
        // How long performBiometricLogin waits for a login callback before onFail runs.
        private const val TIMEOUT_MS = 30000L
    }

}

/**
 * Opens the url the social-login provider request answered with in the app's web view (the
 * provider's login page runs scripts).
 */
private fun Context.openWebViewAfterSocialLoginWithFallback(url: String) {
    startActivity(
        Intent(this, WebViewActivity::class.java)
            .putExtra("url", url)
            .putExtra("javascriptEnabled", true)
    )
}
