/*
 * Drives a two-factor login step by turning UI events into state updates, analytics events and
 * one-shot effects, and by re-submitting the login with the entered code. handleEvent receives the
 * events and calls performLogin, which picks the form, social or biometrics path by login type.
 * That path builds its request from localTwoFactorAuthData and the current state, then hands
 * shared callbacks to UserHelperIf. Those callbacks store alternative methods and face data back
 * into localTwoFactorAuthData, set error and loading state, or emit effects. One resendJob at a
 * time runs a countdown that gates the resend button, and the nested factory builds the ViewModel
 * from its arguments.
 */
package common.multiplefactorauth.twofactorauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.betano.sportsbook.R
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import com.selrinix.logging.Logger3
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.LoginType
import common.helpers.AnalyticsEventListener
import common.helpers.AppUtils
import common.helpers.LocalConfiguration
import common.helpers.ResultCallbackTask
import common.helpers.UserPreferences
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.interfaces.UserHelperIf
import common.mappers.login.TwoFactorAuthPreference
import common.mappers.login.TwoFactorAuthPreferenceMapper
import common.models.BaseResponse
import common.models.CommonSbCasinoConfiguration
import common.models.TwoFactorAuthCallbackData
import common.models.UserDto
import common.models.ValidationDto
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthScreenModel
import gr.valdelor.sportsbook.seri.utils.CountDownTimer2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Going by how handleEvent and setEffect use them, TwoFactorAuthEvent2 is the incoming UI event,
 * TwoFactorAuthState is the screen state, and TwoFactorAuthEvent is the one-shot effect sent to
 * the view.
 */
class TwoFactorAuthViewModel(
    private val args: TwoFactorAuthData,
    localConfiguration: LocalConfiguration,
    private val userHelper: UserHelperIf,
    private val analyticsEngine: AnalyticsEventListener,
    private val countDownTimer: CountDownTimer2,
    private val dispatcherProvider: DispatcherProvider,
    private val userPreferences: UserPreferences,
) : CoreViewModel<TwoFactorAuthEvent2, TwoFactorAuthState, TwoFactorAuthEvent>(TwoFactorAuthState()) {

    /**
     * Holds the single coroutine that runs a resend countdown. Both countdown starters cancel the
     * previous job before launching, so only one timer writes resend state at a time. onCleared
     * cancels it.
     */
    private var resendJob: Job? = null
    /**
     * This is the same object as args, not a copy. Writes to method, contactInfo,
     * alternativeMethods and faceAuthData are therefore also visible through args, which
     * buildScreenState reads.
     */
    val localTwoFactorAuthData = args
    /**
     * Read once at construction. multiFactorAuthConfig.resendAvailableAfter, in seconds, is the
     * default delay before the first resend is allowed.
     */
    private val configuration: CommonSbCasinoConfiguration = localConfiguration.serverConfiguration

    init {
        // Stores the enum name of the login type, not its raw code. The method-change branch of
        // handleEvent carries it over explicitly.
        updateState { copy(loginProcessName = LoginType.fromType(args.loginType).name) }

        // fromCode can yield null for a code it does not know. In that case isFaceAuth is false
        // and the code below treats the method like a non-face one.
        val preference = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
        val isFaceAuth = preference == TwoFactorAuthPreference.Face

        // Load alternative methods from the data for the selection dialog
        if (!isFaceAuth) {
            // Face auth does not fill the selection list here. For other methods the list comes
            // from whatever alternativeMethods args already holds.
            loadAlternativeMethods()
        }

        // Determine initial screen model based on current method
        updateState {
            // Only screenModel is taken from buildScreenState, so loginProcessName and the
            // alternatives set above survive. isInitialLoad is true only for face auth.
            copy(
                screenModel = buildScreenState().screenModel,
                isInitialLoad = isFaceAuth,
            )
        }

        // Look at the current method and start the countdown timer for the resend button accordingly
        // Also log the method loaded event
        val currentMethod = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
        // A null method also starts the countdown, because null is not equal to Face.
        if (currentMethod != TwoFactorAuthPreference.Face) {
            startInitialResendAvailabilityCountdown()
        }

        // An unknown method code logs no "Verification Loaded" event.
        currentMethod?.let { method ->
            val event = CasinoLobbyAnalytics().apply {
                eventName = "Login"
                properties.putString("event_category", "Login")
                properties.putString("event_action", when (method) {
                    TwoFactorAuthPreference.Email -> "Email Verification Loaded"
                    TwoFactorAuthPreference.Mobile -> "Mobile Verification Loaded"
                    TwoFactorAuthPreference.Voice -> "Voice Verification Loaded"
                    TwoFactorAuthPreference.WhatsApp -> "WhatsApp Verification Loaded"
                    TwoFactorAuthPreference.Viber -> "Viber Verification Loaded"
                    TwoFactorAuthPreference.Face -> "Face Verification Loaded"
                })
                properties.putString("pageType", "My Account Login")
            }
            trackEvent(event)
        }
    }

    override suspend fun handleEvent(event: TwoFactorAuthEvent2) {
        when (event) {
            is TwoFactorAuthEvent2.OnCodeChanged -> {
                // Repeated emission of the same text returns early, so one code never triggers a
                // second auto-login.
                if (stateFlow.value.code == event.code) return
                updateState { copy(code = event.code) }

                // only auto proceed when the code is complete
                if (event.code.length < 4) {
                    // A code of fewer than 4 characters only clears the error; for example "12"
                    // does nothing else. A length of 4 or more, such as "1234" or "12345", goes on
                    // to the auto-login check.
                    updateState { copy(errorMessageRes = null) }
                } else {
                    // don't auto-proceed if trusted device is active but not checked
                    if (!stateFlow.value.isTrustedDeviceActive || stateFlow.value.isCheckedTrustedDevice) {
                        // If trusted device is offered but unchecked, the code is stored (line
                        // above) but no login runs, and the user must press verify. For example,
                        // active=true and checked=false waits; active=false proceeds.
                        updateState { copy(code = event.code, errorMessageRes = null) }
                        // The request builders read the code from stateFlow.value, so it must be
                        // stored in state before this call.
                        performLogin(shouldDisableVoice = false, clearCode = false)
                    }
                }
            }

            is TwoFactorAuthEvent2.TrustedDeviceStateChange -> {
                // The checked flag is read by buildScreenState and by every create*Data builder,
                // so the next login request carries it.
                updateState { copy(isCheckedTrustedDevice = event.checked) }
                val analyticEvent = CasinoLobbyAnalytics().apply {
                    eventName = "Login"
                    properties.putString("event_action", "Trusted Device")
                    properties.putString("event_label", if (event.checked) "Activate" else "Deactivate")
                }
                trackEvent(analyticEvent)
            }

            is TwoFactorAuthEvent2.OnVerifyClicked -> {
                // Verify skips the length and trusted-device checks that the code-changed path
                // applies.
                updateState { copy(code = event.code, errorMessageRes = null) }
                performLogin(shouldDisableVoice = false, clearCode = false)
            }

            TwoFactorAuthEvent2.OnCloseClicked -> {
                setEffect { TwoFactorAuthEvent.CloseTwoFactorAuth }
            }

            is TwoFactorAuthEvent2.OnNewMethodSelected -> {
                // The selected type's enum ordinal is written into method. Every later fromCode
                // call and every request reads that value.
                val selectedOption = event.selectedOption
                // Update the TwoFactorAuthData with the new method
                localTwoFactorAuthData.method = selectedOption.type.ordinal

                // Update screen model and close dialog
                if (selectedOption.type == TwoFactorAuthPreference.Face) {
                    // Switching to face sets no contact info and starts no resend countdown.
                    updateState { copy(screenModel = TwoFactorAuthScreenModel.FACE_AUTH, errorMessageRes = null) }
                    val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
                    if (method != null) {
                        val event = CasinoLobbyAnalytics().apply {
                            eventName = "Login"
                            properties.putString("event_category", "Login")
                            properties.putString("event_action", "2FA method Selected")
                            properties.putString("method", method.name)
                            properties.putString("pageType", "My Account Login")
                        }
                        trackEvent(event)
                    }
                    // With shouldDisableVoice the voice flag is sent as false, and with clearCode
                    // no code is sent. The login is therefore re-submitted with only the newly
                    // chosen preference.
                    performLogin(shouldDisableVoice = true, clearCode = true)
                } else {
                    // Stored before buildScreenState and performLogin run, so both see the new
                    // method's contact details on the shared data object.
                    localTwoFactorAuthData.contactInfo = selectedOption.contactInfo
                    // buildScreenState returns a fresh state. The login type name and alternative
                    // methods are kept, any other field it does not set goes back to its default
                    // here, and errorMessageRes is cleared on top of that.
                    updateState {
                        buildScreenState().copy(
                            errorMessageRes = null,
                            loginProcessName = loginProcessName,
                            alternativeMethods = alternativeMethods,
                        )
                    }
                    val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
                    if (method != null) {
                        val event = CasinoLobbyAnalytics().apply {
                            eventName = "Login"
                            properties.putString("event_category", "Login")
                            properties.putString("event_action", "2FA method Selected")
                            properties.putString("method", method.name)
                            properties.putString("pageType", "My Account Login")
                        }
                        trackEvent(event)
                    }
                    performLogin(shouldDisableVoice = true, clearCode = true)
                    // Restarts the initial availability countdown for the new method and cancels
                    // any resend timer already running.
                    startInitialResendAvailabilityCountdown() // start when redirecting to another method
                }
                // Runs after either branch, so the selection sheet closes whichever method was
                // picked.
                updateState { copy(isBottomSheetVisible = false) }
            }

            TwoFactorAuthEvent2.OnResendClicked -> {
                val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
                if (method != null) {
                    val event = CasinoLobbyAnalytics().apply {
                        eventName = "Login"
                        properties.putString("event_category", "Login")
                        properties.putString("event_action", "2FA")
                        properties.putString("event_label", "Resend")
                        properties.putString("method", method.name)
                        properties.putString("pageType", "My Account Login")
                    }
                    trackEvent(event)
                }
                // The button is disabled before the request so a second tap cannot issue another
                // resend while this one is pending.
                updateState { copy(isLoading = true, isResendButtonEnabled = false) }
                // clearCode drops any typed code from the request. Unlike a method switch, the
                // voice flag still follows voiceMfa.
                performLogin(shouldDisableVoice = false, clearCode = true)
                // Resend stays disabled with resendTimer at 0 once the request has been issued.
                // From then on, the countdown below updates resendTimer and re-enables resend at 0.
                updateState { copy(resendTimer = 0) }
                // Cancelling first stops the initial countdown or an earlier resend countdown from
                // also writing resendTimer and the enabled flag.
                resendJob?.cancel()
                resendJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
                    // For mobile OTP the delay is resendInterval seconds times 1000; an interval
                    // of 30 gives 30000. A missing configuration or interval, and every non-OTP
                    // login, falls back to 15000.
                    val delay = if (localTwoFactorAuthData.isMobileOtp) {
                        localTwoFactorAuthData.mobileOtpLoginConfiguration?.resendInterval?.toInt()
                            ?.times(1000L) ?: 15000L
                    } else {
                        15000L
                    }

                    countDownTimer
                        .start(delay).collect { remainingTime ->
                        updateState {
                            // Each tick writes the remaining value, cut to Int, into resendTimer.
                            // The button is enabled only on the tick equal to 0.
                            copy(resendTimer = remainingTime.toInt(), isResendButtonEnabled = remainingTime == 0L)
                        }
                    }
                }
            }

            // Logs the contact support action before navigating. OnSupportClicked below navigates
            // the same way without logging.
            TwoFactorAuthEvent2.OnContactSupportClicked -> {
                val analyticEvent = CasinoLobbyAnalytics().apply {
                    eventName = "Login"
                    properties.putString("event_category", "Login")
                    properties.putString("event_action", "Contact Support")
                    properties.putString("pageType", "My Account Login")
                }
                trackEvent(analyticEvent)
                setEffect { TwoFactorAuthEvent.NavigateToSupport }
            }

            TwoFactorAuthEvent2.OnTryAnotherWayClicked -> {
                val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
                if (method != null) {
                    val event = CasinoLobbyAnalytics().apply {
                        eventName = "Login"
                        properties.putString("event_category", "Login")
                        properties.putString("event_action", "Alternative 2FA method")
                        properties.putString("method", method.name)
                        properties.putString("pageType", "My Account Login")
                    }
                    trackEvent(event)
                }
                // Any shown error is cleared before the alternatives sheet opens.
                updateState { copy(errorMessageRes = null) }
                updateState { copy(isBottomSheetVisible = true) }
            }

            TwoFactorAuthEvent2.OnSupportClicked -> {
                setEffect { TwoFactorAuthEvent.NavigateToSupport }
            }

            is TwoFactorAuthEvent2.OnErrorFaceAuth -> {
                // an error reported by the face auth screen
                setEffect { TwoFactorAuthEvent.OnErrorFaceAuth(event.message) }
            }

            // Only hides the sheet. The method and screen stay as they were.
            TwoFactorAuthEvent2.CloseBottomSheet -> {
                updateState { copy(isBottomSheetVisible = false) }
            }
        }
    }

    /**
     * Ignores the validation result and only ends the loading state.
     */
    private val validationCallback = object : ResultCallbackTask<ValidationDto>() {
        override fun onResult(result: ValidationDto?) {
            setLoading(false)
        }
    }

    /**
     * Refreshes the session on every failure. A non-empty message is shown as text and replaces
     * any resource error; a null or "" message sets the generic resource and leaves errorMessage
     * as it was. Loading is not touched here, so the wrappers passed to UserHelperIf clear it
     * themselves.
     */
    private val loginFailureCallback = object : ResultCallbackTask<String>() {
        override fun onResult(errorMessage: String?) {
            userHelper.refreshSession()
            if (!errorMessage.isNullOrEmpty()) {
                updateState { copy(errorMessage = errorMessage, errorMessageRes = null) }
            } else {
                updateState { copy(errorMessageRes = R.string.generic___error) }
            }
        }
    }

    /**
     * Discards the message and only ends the loading state.
     */
    private val loadingFailureCallback = object : ResultCallbackTask<String>() {
        override fun onResult(result: String?) {
            setLoading(false)
        }
    }

    // Callback for errors from the login process
    private val errorTypeCallback = object : ResultCallbackTask<TwoFactorAuthErrorType>() {
        // A null error type, or one without a resource, shows the generic error string.
        override fun onResult(result: TwoFactorAuthErrorType?) {
            updateState { copy(errorMessageRes = result?.errorMessageRes ?: R.string.generic___error) }
        }
    }

    /**
     * Receives the server's view of the next step. It is shared by all three login paths.
     */
    private val callbackDataCallback = object : ResultCallbackTask<TwoFactorAuthCallbackData>() {
        override fun onResult(result: TwoFactorAuthCallbackData?) {
            // Store the callback data for later use
            localTwoFactorAuthData.alternativeMethods = result?.alternativeMethods
            localTwoFactorAuthData.faceAuthData = result?.faceAuthData

            // Handle face auth navigation immediately
            val currentMethod = TwoFactorAuthPreference.fromCode(result?.currentMethod)
            // Face auth emits an effect carrying the stored credentials and login types together
            // with the fresh face data. Any other or unknown method rebuilds the selection list
            // from the alternatives stored just above.
            if (currentMethod == TwoFactorAuthPreference.Face) {
                setEffect {
                    TwoFactorAuthEvent.UnicoFaceAuth(
                        localTwoFactorAuthData.username, localTwoFactorAuthData.password, localTwoFactorAuthData.socialToken,
                        localTwoFactorAuthData.loginType, localTwoFactorAuthData.loginIdType, result?.faceAuthData,
                    )
                }
            } else {
                // For other methods, set up the alternative methods bottom sheet
                loadAlternativeMethods()
            }
            // Loading ends on both branches.
            setLoading(false)
        }
    }

    /**
     * Username and password fall back first to the saved preferences and then to an empty string.
     * The code and trusted-device flag come from the current state at call time.
     */
    private fun createFormData() = LoginRequest.UsernamePasswordLogin(
        username = localTwoFactorAuthData.username ?: userPreferences.username.orEmpty(),
        password = localTwoFactorAuthData.password ?: userPreferences.password.orEmpty(),
        code = stateFlow.value.code,
        loginType = localTwoFactorAuthData.loginType,
        loginIdType = localTwoFactorAuthData.loginIdType,
        voiceMfa = localTwoFactorAuthData.isVoiceCallEnabled,
        twoFactorAuthPreference = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method),
        isCheckedTrustedDevice = stateFlow.value.isCheckedTrustedDevice
    )

    /**
     * A missing social token becomes an empty string. No username or password is sent on this
     * path.
     */
    private fun createSocialData() = LoginRequest.SocialLogin(
        token = localTwoFactorAuthData.socialToken.orEmpty(),
        code = stateFlow.value.code,
        loginIdType = localTwoFactorAuthData.loginIdType,
        voiceMfa = localTwoFactorAuthData.isVoiceCallEnabled,
        twoFactorAuthPreference = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method),
        isCheckedTrustedDevice = stateFlow.value.isCheckedTrustedDevice
    )

    /**
     * Carries no credentials. startBiometricsLogin reads the fingerprint credentials from
     * preferences itself.
     */
    private fun createBiometricsData() = LoginRequest.BiometricsLogin(
        code = stateFlow.value.code,
        loginIdType = localTwoFactorAuthData.loginIdType,
        voiceMfa = localTwoFactorAuthData.isVoiceCallEnabled,
        twoFactorAuthPreference = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method),
        isCheckedTrustedDevice = stateFlow.value.isCheckedTrustedDevice
    )

    private fun setLoading(isLoading: Boolean) {
        updateState { copy(isLoading = isLoading) }
    }

    /**
     * Sets loading, then sends the request for the current login type. FORM and AUTO share the
     * form path, and any other type sends nothing.
     */
    private fun performLogin(shouldDisableVoice: Boolean, clearCode: Boolean) {
        setLoading(true)
        try {
            val loginType = LoginType.fromType(localTwoFactorAuthData.loginType)
            when (loginType) {
                LoginType.FORM, LoginType.AUTO -> startFormLogin(createFormData(), shouldDisableVoice, clearCode)
                LoginType.SOCIAL -> startSocialLogin(createSocialData(), shouldDisableVoice, clearCode)
                LoginType.BIOMETRICS -> startBiometricsLogin(createBiometricsData(), shouldDisableVoice, clearCode)
                else -> Unit
            }
        } catch (err: Exception) {
            // An exception thrown while building or starting the request is logged and ends
            // loading instead of propagating out of handleEvent or init.
            Logger3.logException(err)
            setLoading(false)
        }
    }

    /**
     * Reached only from the success callbacks. Social and biometric logins pass a null password.
     */
    private fun onLoginCompleted(username: String?, password: String?) {
        // Send login completed analytics
        val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method)
        if (method != null) {
            val event = CasinoLobbyAnalytics().apply {
                eventName = "Login"
                properties.putString("event_category", "Login")
                properties.putString("event_action", "2FA Completed")
                properties.putString("method", method.name)
                properties.putString("pageType", "My Account Login")
            }
            trackEvent(event)
        }

        // Dismissal is emitted before LoginSuccess, so the view sees the two effects in that
        // order.
        setEffect { TwoFactorAuthEvent.SafeDismissFragment }
        setEffect { TwoFactorAuthEvent.LoginSuccess(username, password) }
    }

    private fun trackEvent(analyticsEvent: CasinoLobbyAnalytics) {
        analyticsEngine.onEvent(analyticsEvent)
    }

    /**
     * Sends voiceMfa only when shouldDisableVoice is false, and sends the preference as its
     * ordinal or null. The typed code goes into one of two argument slots, chosen by isMobileOtp.
     */
    private fun startFormLogin(
        data: LoginRequest.UsernamePasswordLogin,
        shouldDisableVoice: Boolean,
        clearCode: Boolean
    ) {
        // Repeats the loading flag that performLogin already set.
        updateState { copy(isLoading = true) }

        val loginType = data.loginType
        // With clearCode both code slots are null. Otherwise isMobileOtp picks which of the two
        // slots gets twoFaCode, and the other stays null.
        val twoFaCode = data.code

        // a mobile OTP login sends the code in its own slot
        userHelper.showLoginDialog(
            AppUtils.getContext(),
            data.username,
            data.password,
            loginType,
            data.loginIdType,
            !shouldDisableVoice && data.voiceMfa,
            data.twoFactorAuthPreference?.ordinal,
            data.isCheckedTrustedDevice,
            null,
            object : ResultCallbackTask<BaseResponse<*>?>() {
                // Success reports the credentials that were sent in the request, then ends
                // loading.
                override fun onResult(result: BaseResponse<*>?) {
                    onLoginCompleted(data.username, data.password)
                    setLoading(false)
                }
            },
            loginFailureCallback,
            object : ResultCallbackTask<Any?>() {
                // This callback's result is deliberately ignored.
                override fun onResult(result: Any?) = Unit
            },
            null,
            validationCallback,
            null,
            loadingFailureCallback,
            null,
            callbackDataCallback,
            errorTypeCallback,
            if (clearCode) null else if (!localTwoFactorAuthData.isMobileOtp) twoFaCode else null,
            null,
            object : ResultCallbackTask<String?>() {
                // Handles the failure the same way as loginFailureCallback and additionally ends
                // loading, which that shared callback does not do.
                override fun onResult(errorMessage: String?) {
                    loginFailureCallback.onResult(errorMessage)
                    setLoading(false)
                }
            },
            if (clearCode) null else if (localTwoFactorAuthData.isMobileOtp) twoFaCode else null,
        )
    }

    /**
     * Uses LoginType.SOCIAL.type rather than the stored loginType. The code, unless cleared, goes
     * in a single slot.
     */
    private fun startSocialLogin(
        data: LoginRequest.SocialLogin,
        shouldDisableVoice: Boolean,
        clearCode: Boolean
    ) {
        updateState { copy(isLoading = true) }

        val loginType = LoginType.SOCIAL.type

        userHelper.performLogin(
            AppUtils.getContext(),
            data.token,
            loginType,
            data.loginIdType,
            !shouldDisableVoice && data.voiceMfa,
            data.twoFactorAuthPreference?.ordinal,
            data.isCheckedTrustedDevice,
            object : ResultCallbackTask<BaseResponse<*>?>() {
                override fun onResult(result: BaseResponse<*>?) {
                    // The username is read from the response data as a UserDto; null data gives a
                    // null username.
                    onLoginCompleted((result?.data as UserDto?)?.userName, null)
                    setLoading(false)
                }
            },
            loginFailureCallback,
            object : ResultCallbackTask<Any?>() {
                override fun onResult(result: Any?) = Unit
            },
            null,
            validationCallback,
            null,
            loadingFailureCallback,
            null,
            callbackDataCallback,
            errorTypeCallback,
            if (clearCode) null else data.code,
            null,
            object : ResultCallbackTask<String?>() {
                override fun onResult(errorMessage: String?) {
                    loginFailureCallback.onResult(errorMessage)
                    setLoading(false)
                }
            },
        )
    }

    /**
     * Logs in with the fingerprint username and password from preferences rather than data from
     * the request. The final argument is null, and the form path uses that slot for a mobile OTP
     * code.
     */
    private fun startBiometricsLogin(
        data: LoginRequest.BiometricsLogin,
        shouldDisableVoice: Boolean,
        clearCode: Boolean
    ) {
        updateState { copy(isLoading = true) }

        val loginType = LoginType.BIOMETRICS.type
        val username = userPreferences.fingerprintUsername
        val password = userPreferences.fingerprintPassword

        userHelper.showLoginDialog(
            AppUtils.getContext(),
            username,
            password,
            loginType,
            data.loginIdType,
            !shouldDisableVoice && data.voiceMfa,
            data.twoFactorAuthPreference?.ordinal,
            data.isCheckedTrustedDevice,
            null,
            object : ResultCallbackTask<BaseResponse<*>?>() {
                override fun onResult(result: BaseResponse<*>?) {
                    // As on the social path, the username comes from the response, not from the
                    // fingerprint preferences.
                    onLoginCompleted((result?.data as UserDto?)?.userName, null)
                    setLoading(false)
                }
            },
            loginFailureCallback,
            object : ResultCallbackTask<Any?>() {
                override fun onResult(result: Any?) = Unit
            },
            null,
            validationCallback,
            null,
            loadingFailureCallback,
            null,
            callbackDataCallback,
            errorTypeCallback,
            if (clearCode) null else data.code,
            null,
            object : ResultCallbackTask<String?>() {
                // Same failure handling as the other paths: shared message handling, then loading
                // ends.
                override fun onResult(errorMessage: String?) {
                    loginFailureCallback.onResult(errorMessage)
                    setLoading(false)
                }
            },
            null
        )
    }

    /**
     * Disables resend and replaces any running timer. Unlike the resend countdown, this one never
     * writes resendTimer and only acts on the final tick.
     */
    private fun startInitialResendAvailabilityCountdown() {
        updateState { copy(isResendButtonEnabled = false) }
        resendJob?.cancel()
        resendJob = viewModelScope.launch(dispatcherProvider.mainDispatcher) {
            // The configuration value is in seconds and is multiplied by 1000 below.
            val defaultDelay = configuration.multiFactorAuthConfig.resendAvailableAfter.toInt()
            // Mobile OTP can override the delay through its own resendAvailableAfter. If that is
            // missing, the server default applies; for example a default of 30 gives start(30000).
            val delay = if (localTwoFactorAuthData.isMobileOtp) {
                localTwoFactorAuthData.mobileOtpLoginConfiguration?.resendAvailableAfter?.toInt()
                    ?: defaultDelay
            } else {
                defaultDelay
            }

            countDownTimer
                .start(delay * 1000L).collect { remainingTime ->
                    if (remainingTime == 0L) {
                        // Ticks above zero are ignored, so the button stays disabled until the
                        // countdown reaches 0.
                        updateState { copy(isResendButtonEnabled = true) }
                    }
                }
        }
    }

    /**
     * Maps each stored option to a UI model and drops options the mapper returns null for. A null
     * source list gives an empty list in state.
     */
    private fun loadAlternativeMethods() {
        val alternativeMethodsData: MutableList<TwoFactorAuthOptionData> = mutableListOf()

        localTwoFactorAuthData.alternativeMethods?.forEach { option ->
            val method = TwoFactorAuthPreferenceMapper.toUiModel(dto = option)
            method?.let { alternativeMethodsData.add(it) }
        }
        updateState { copy(alternativeMethods = alternativeMethodsData) }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown so it no longer writes state after the ViewModel is cleared.
        resendJob?.cancel()
        resendJob = null
        updateState { copy(isResendButtonEnabled = false, resendTimer = 0) }
    }

    /**
     * For an unknown or face method it returns the current state unchanged. Otherwise it returns a
     * fresh state that sets only screenModel and the trusted-device flags, so every other field
     * takes its default.
     */
    fun buildScreenState(): TwoFactorAuthState {
        val method = TwoFactorAuthPreference.fromCode(localTwoFactorAuthData.method) ?: return stateFlow.value

        val screenModel = when (method) {
            TwoFactorAuthPreference.Email -> TwoFactorAuthScreenModel.EMAIL
            TwoFactorAuthPreference.Mobile -> TwoFactorAuthScreenModel.MOBILE
            TwoFactorAuthPreference.Voice -> TwoFactorAuthScreenModel.VOICE_CALL
            TwoFactorAuthPreference.WhatsApp -> TwoFactorAuthScreenModel.WHATSAPP
            TwoFactorAuthPreference.Viber -> TwoFactorAuthScreenModel.VIBER
            TwoFactorAuthPreference.Face -> return stateFlow.value // handled separately
        }

        // isTrustedDeviceActive comes from args, and null counts as false. isCheckedTrustedDevice
        // is kept from the current state, so switching method keeps the user's choice.
        return TwoFactorAuthState(
            screenModel = screenModel,
            isTrustedDeviceActive = args.displayTrustThisDevice ?: false,
            isCheckedTrustedDevice = stateFlow.value.isCheckedTrustedDevice,
        )
    }

    /**
     * Lets the ViewModel provider create this ViewModel with its TwoFactorAuthData. Building the
     * instance is left to the injected creator.
     */
    class TwoFactorAuthViewModelFactory(
        private val viewModelFactory: TwoFactorAuthViewModelCreator,
        private val args: TwoFactorAuthData
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that this ViewModel cannot be assigned to reaches the exception
            // below.
            if (modelClass.isAssignableFrom(TwoFactorAuthViewModel::class.java)) {
                // The unchecked cast is covered by the isAssignableFrom check above, which is why
                // the warning is suppressed.
                return viewModelFactory.create(args) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * Supplies a fully built instance for given args, so the factory does not need the ViewModel's
     * other dependencies.
     */
    interface TwoFactorAuthViewModelCreator {
        fun create(args: TwoFactorAuthData): TwoFactorAuthViewModel
    }
}
