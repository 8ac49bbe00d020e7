/*
 * Drives a face-authentication step of login by turning UI actions into state updates and one-shot
 * effects. Starting authentication asks the use case for session data, then stores the returned
 * customer and process IDs. The face-process trigger is emitted, and startFaceAuthPolling later
 * sends those IDs to the use case until a success or failure state arrives. Picking an alternative
 * method cancels polling and re-runs login through one of three use case calls, chosen by
 * loginType. All three calls share the callbacks defined below. The alternativeMethods list in
 * state is filled once, asynchronously, from the options given at creation.
 */
package common.multiplefactorauth.unicofaceauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selrinix.logging.Logger
import com.selrinix.mvi.CoreViewModel
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.enums.LoginType
import com.selrinix.utils.primitives.orIfBlank
import common.helpers.AnalyticsEventListener
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.analytics.casinoLobby.CasinoLobbyAnalytics
import common.mappers.login.TwoFactorAuthPreference
import common.mappers.login.TwoFactorAuthPreferenceMapper
import common.models.LoginFacialRecognitionDto
import common.models.TwoFactorAuthCallbackData
import common.models.TwoFactorAuthOptionDto
import common.models.ValidationDto
import common.multiplefactorauth.twofactorauth.LoginRequest
import common.multiplefactorauth.unicofaceauth.domain.UnicoFaceAuthUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Only the options list comes from the caller, through the assisted factory; every other
 * dependency is injected, and the state starts as a default UnicoFaceAuthState.
 */
class UnicoFaceAuthViewModel @AssistedInject constructor(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val userPreferences: UserPreferences,
    private val unicoFaceAuthUseCase: UnicoFaceAuthUseCase,
    private val analyticsEngine: AnalyticsEventListener,
    dispatcherProvider: DispatcherProvider,
    @Assisted private val twoFactorAuthOptions: List<TwoFactorAuthOptionDto>?,
) : CoreViewModel<UnicoFaceAuthAction, UnicoFaceAuthState, UnicoFaceAuthEvent>(UnicoFaceAuthState()) {


    /**
     * Must be assigned before OnNewMethodSelected or createLoginRequest read it; reading it unset
     * throws UninitializedPropertyAccessException, which the handler's catch absorbs but
     * createLoginRequest does not.
     */
    lateinit var loginType: LoginType
    /**
     * Passed unchanged, null included, to the data fetch, to polling and to every login request
     * built here.
     */
    var loginIdType : Int ?= null
    var facialRecognition : LoginFacialRecognitionDto ?= null

    // Polling job for tracking the Unico process
    private var pollingJob: Job? = null

    // Store the customerId and processId for the current session
    var customerId: String? = null
    /**
     * Both IDs stay null until an InitiateUnicoFaceAuthState has been handled; processId can stay
     * null even then when the returned data has no result.
     */
    var processId: String? = null

    init {
        // Runs on the default dispatcher, so alternativeMethods is empty until this finishes; a
        // "try another way" close handled before then takes the no-alternatives branch.
        viewModelScope.launch(dispatcherProvider.defaultDispatcher) {
            // Options the mapper turns into null are dropped, and a null options list yields an
            // empty one.
            val options = twoFactorAuthOptions?.mapNotNull {
                TwoFactorAuthPreferenceMapper.toUiModel(it)
            } ?: emptyList()

            updateState {
                copy(alternativeMethods = options)
            }

        }
    }

    /**
     * Credentials for the retry requests; a null username skips orIfBlank because of the safe
     * call, so the transaction code is only considered when username is non-null.
     */
    var username: String? = null
    var password: String? = null
    var socialToken: String? = null

    override suspend fun handleEvent(intent: UnicoFaceAuthAction) {
        when (intent) {
            is UnicoFaceAuthAction.OnCloseClicked -> {
                // This when and the next are independent, so one click can both dismiss the
                // fragment and emit a close or finish effect.
                when {
                    intent.shouldKillLastFragment -> setEffect { DismissFragmentEffect }
                }

                when {
                    intent.isTryAnotherWay -> {
                        // With alternatives, polling stops before the method sheet shows; without
                        // any, the blocking screen closes and the user is deep-linked home.
                        if (getState().alternativeMethods.isNotEmpty()) {
                            cancelFaceAuthPolling()
                            updateState { copy(isMethodSelectionVisible = true) }
                        } else {
                            setEffect { CloseBlockingLoginScreenEffect }
                            setEffect { DeepLinkEffect(JourneysDeepLinks.BACK_TO_HOME.url, true) }
                        }
                    }

                    else -> {
                        setEffect { FinishActivityEffect }
                    }
                }
            }

            UnicoFaceAuthAction.OnNeedHelpClicked -> {
                setEffect { DeepLinkEffect(JourneysDeepLinks.HELP_AND_SUPPORT.url, true) }
            }

            // The analytics event is sent before the fetch starts, so it is logged even when the
            // fetch fails.
            UnicoFaceAuthAction.OnAuthenticateButtonClicked -> {
                analyticsEngine.onEvent(CasinoLobbyAnalytics().apply {
                    eventName = "Login"
                    properties.apply {
                        putString("event_category", "Login")
                        putString("event_action", "2FA Started")
                        putString("method", "Face")
                    }
                })
                viewModelScope.launch {
                    setLoading(isLoading = true)

                    // Null when username is null; the use case then receives a null transaction
                    // code.
                    val transactionCode = username?.orIfBlank { userPreferences.transactionCode }

                    val state =
                        unicoFaceAuthUseCase.getUnicoFaceAuthenticationData(
                            transactionCode,
                            loginIdType
                        )

                    // Any state other than initiate or failure only clears loading, with no
                    // message and no effect.
                    when (state) {
                        is UnicoFaceAuthUseCase.UnicoFaceAuthState.InitiateUnicoFaceAuthState -> {
                            setLoading(isLoading = false)

                            // Store IDs for polling
                            val unicoData = state.unicoFaceAuthData
                            // startFaceAuthPolling and createLoginRequest read these fields, so
                            // they must be stored before the UI is told to start the process.
                            customerId = unicoData.customerId
                            processId = unicoData.result?.processId

                            setEffect { UnicoFaceAuthEvent.OnStartUnicoProcess(state) }
                        }

                        is UnicoFaceAuthUseCase.UnicoFaceAuthState.FailureState -> {
                            // Any earlier polling is stopped so its results cannot overwrite this
                            // failure message.
                            cancelFaceAuthPolling()
                            setLoading(isLoading = false)
                            updateState { copy(error = state.message) }
                        }

                        else -> setLoading(isLoading = false)
                    }
                }

            }

            is UnicoFaceAuthAction.OnNewMethodSelected -> {
                val selectedMethod = intent.selectedOption.type
                // Cancelled first so the face-polling collector no longer reacts while the newly
                // chosen method logs in.
                cancelFaceAuthPolling()
                updateState { copy(isMethodSelectionVisible = false) }

                analyticsEngine.onEvent(CasinoLobbyAnalytics().apply {
                    eventName = "Login"
                    properties.apply {
                        putString("event_category", "Login")
                        putString("event_action", "2FA method Selected")
                        putString("method", selectedMethod.name)
                        putString("pageType", "My Account Login")
                    }
                })

                // Catches anything thrown while building or sending the request, including an
                // unset loginType; the message is logged and loading is cleared.
                try {
                    when (loginType) {
                        LoginType.FORM, LoginType.AUTO -> {
                            // Null username or password become empty strings, so the request is
                            // always built.
                            val loginRequest = common.multiplefactorauth.twofactorauth.LoginRequest.UsernamePasswordLogin(
                                username = username?.orIfBlank { userPreferences.transactionCode }
                                    ?: "",
                                password = password ?: "",
                                loginType = loginType.type,
                                loginIdType = loginIdType,
                                twoFactorAuthPreference = selectedMethod
                            )

                            // Results arrive later through the shared callbacks, not as a return
                            // value.
                            unicoFaceAuthUseCase.loginWithFaceAuthCallbacks(
                                event = loginRequest,
                                fail = failureCallback,
                                errorCallback = errorCallback,
                                emptyValidation = validationCallback,
                                successCallback = successCallback
                            )
                        }

                        LoginType.SOCIAL -> {
                            val loginRequest =
                                common.multiplefactorauth.twofactorauth.LoginRequest.SocialLogin(
                                    token = socialToken ?: "",
                                    loginIdType = loginIdType,
                                    twoFactorAuthPreference = selectedMethod
                                )

                            unicoFaceAuthUseCase.loginWithSocialCallbacks(
                                event = loginRequest,
                                fail = failureCallback,
                                errorCallback = errorCallback,
                                emptyValidation = validationCallback,
                                successCallback = successCallback
                            )
                        }

                        LoginType.BIOMETRICS -> {
                            val loginRequest =
                                common.multiplefactorauth.twofactorauth.LoginRequest.BiometricsLogin(
                                    loginIdType = loginIdType,
                                    twoFactorAuthPreference = selectedMethod
                                )

                            unicoFaceAuthUseCase.loginWithBiometricsCallbacks(
                                event = loginRequest,
                                fail = failureCallback,
                                errorCallback = errorCallback,
                                emptyValidation = validationCallback,
                                successCallback = successCallback
                            )
                        }

                        else -> {
                            // Login types outside the three handled ones send no request.
                            setLoading(isLoading = false)
                        }
                    }
                } catch (e: Exception) {
                    Logger.logInfo("Error handling method change: ${e.message}")
                    setLoading(isLoading = false)
                }

            }

            // The selection sheet is hidden in state, and the UI is asked to open the
            // choose-verification sheet instead.
            UnicoFaceAuthAction.CloseBottomSheet -> {
                updateState { copy(isMethodSelectionVisible = false) }
                setEffect { UnicoFaceAuthEvent.OpenChooseVerificationBottomSheet }
            }

            UnicoFaceAuthAction.OnContactSupportClicked -> {
                setEffect { DeepLinkEffect(JourneysDeepLinks.HELP_AND_SUPPORT.url, true) }
            }
        }
    }

    /**
     * Success callback for critical auth operations (new methods selected)
     */
    private val successCallback = object : ResultCallbackTask<TwoFactorAuthCallbackData?>() {
        // Clears loading first; a null result emits no success effect.
        override fun onResult(result: TwoFactorAuthCallbackData?) {
            setLoading(isLoading = false)
            result?.let {
                setEffect { UnicoFaceAuthEvent.OnLoginSuccess(it) }
            }
        }
    }

    /**
     * Failure callback for critical auth operations
     */
    private val failureCallback = object : ResultCallbackTask<String?>() {
        override fun onResult(result: String?) {
            // Resets the helper's initializing flag and stops polling; a null message sets error
            // to null.
            sbCasinoUserHelper.isInitializing = false
            cancelFaceAuthPolling()
            updateState { copy(error = result) }
        }
    }

    /**
     * Error callback
     */
    internal val errorCallback = object : ResultCallbackTask<String?>() {
        // Only clears loading; the message passed in is not shown.
        override fun onResult(result: String?) {
            setLoading(isLoading = false)
        }
    }

    /**
     * Validation callback for field validation errors
     */
    private val validationCallback = object : ResultCallbackTask<ValidationDto?>() {
        override fun onResult(result: ValidationDto?) {
            // The validation details are not read; only loading is cleared.
            setLoading(isLoading = false)
        }
    }

    /**
     * Builds a username/password login request for the current session,
     * using the face method when coming from "try another way".
     */
    fun createLoginRequest(): LoginRequest.UsernamePasswordLogin {
        // The face preference is set only in the "try another way" flow; processId is whatever the
        // last initiate result stored.
        return LoginRequest.UsernamePasswordLogin(
            username = username?.orIfBlank { userPreferences.transactionCode } ?: "",
            password = password ?: "",
            loginType = loginType.type,
            loginIdType = loginIdType,
            twoFactorAuthPreference = if (getState().fromTryAnotherWay) TwoFactorAuthPreference.Face else null,
            processId = processId
        )
    }

    /**
     * Handles the outcome of the Unico process and forwards both values to the UI.
     */
    fun onUnicoProcessCompleted(first: String?, second: String?) {
        // In the "try another way" flow the use case's polling session is reset with null before
        // the two effects go out, in order: finished, then result.
        if (getState().fromTryAnotherWay) {
            unicoFaceAuthUseCase.pollingSession.reset(null)
        }
        setEffect { UnicoFaceAuthEvent.OnUnicoProcessFinished }
        setEffect { UnicoFaceAuthEvent.OnUnicoProcessResult(first, second) }
    }

    /**
     * Every loading change in this class goes through here, so isLoading is the only state field
     * it touches.
     */
    fun setLoading(isLoading: Boolean) {
        updateState {
            copy(isLoading = isLoading)
        }
    }

    /**
     * Starts polling for face authentication status.
     */
    fun startFaceAuthPolling() {
        // An active job means a collector already runs, so a second call returns; a finished or
        // cancelled job lets a new one start.
        if (pollingJob?.isActive == true) {
            return // Already polling
        }

        pollingJob = viewModelScope.launch {
            // collectLatest cancels the handling of a state if a newer one arrives first;
            // verificationMode is "2FA" only in the "try another way" flow.
            unicoFaceAuthUseCase.startPolling(
                customerId = customerId,
                loginIdType = loginIdType,
                transactionCode = username?.orIfBlank { userPreferences.transactionCode },
                processId = processId,
                verificationMode = if(getState().fromTryAnotherWay) "2FA" else null
            ).collectLatest { pollingState ->
                when (pollingState) {
                    is UnicoFaceAuthUseCase.UnicoFaceAuthState.SuccessState -> {

                        // Polling successful - navigate to success screen
                        setEffect { UnicoFaceAuthEvent.NavigateToSuccess }
                    }

                    is UnicoFaceAuthUseCase.UnicoFaceAuthState.FailureState -> {
                        // The extra failure and navigation effects are emitted only in the "try
                        // another way" flow; in every flow polling stops and the message is
                        // stored.
                        if(getState().fromTryAnotherWay) {
                            setEffect { UnicoFaceAuthEvent.OnFailedToLoginWithFace(pollingState) }
                            setEffect { UnicoFaceAuthEvent.NavigateToFailure }
                        }
                        cancelFaceAuthPolling()
                        updateState { copy(error = pollingState.message) }
                    }


                    else -> {
                        // Continue polling - no action needed
                    }
                }
            }
        }
    }

    /**
     * Cancels the ongoing polling process
     */
    fun cancelFaceAuthPolling() {
        // The job reference is kept, but once cancelled it is no longer active, which lets
        // startFaceAuthPolling launch a new one.
        pollingJob?.cancel()
    }


    /**
     * twoFactorAuthOptions must be set before the provider calls create, because it is read only
     * at that moment.
     */
    class Factory(
        private val viewModelFactory: AssistedFactory,
    ) : ViewModelProvider.Factory {
        var twoFactorAuthOptions : List<TwoFactorAuthOptionDto>? = null
        override fun <T : ViewModel > create(modelClass: Class<T>): T {
            // Any class assignable from this view model gets an unchecked cast of the new
            // instance; all others get an IllegalArgumentException.
            if (modelClass.isAssignableFrom(UnicoFaceAuthViewModel::class.java)) {
                return viewModelFactory.create(twoFactorAuthOptions) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }


    /**
     * Dagger generates the implementation, filling in every injected dependency so that callers
     * pass only the options list.
     */
    @dagger.assisted.AssistedFactory
    interface AssistedFactory {

        fun create(
            twoFactorAuthOptions : List<TwoFactorAuthOptionDto>?,
        ): UnicoFaceAuthViewModel
    }

}
