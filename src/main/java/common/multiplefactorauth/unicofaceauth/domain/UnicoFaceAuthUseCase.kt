/*
 * Runs social, username/password and biometric logins through UserHelperIf, then checks or polls
 * face-authentication status through SportsbookApi.updateUserProfile. Each login kind has two
 * forms: a "Callbacks" form that turns off voice MFA and trusted device, sends no face-auth
 * request id or code, ignores the success response and adds a two-factor-needed callback; and a
 * plain form that forwards those fields from the event to a caller-supplied success handler.
 * getUnicoFaceAuthenticationData turns one status response into a UnicoFaceAuthState, while
 * startPolling repeats the request and emits a state per response. The only shared mutable object
 * is the injected PollingManager, whose interval startPolling resets on each call.
 */
package common.multiplefactorauth.unicofaceauth.domain

import android.content.Context
import com.selrinix.network.states.ResultState
import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.enums.LoginType
import common.helpers.LocalConfiguration
import common.helpers.SuccessCallback
import common.helpers.UserPreferences
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import common.models.LoginFacialRecognitionDto
import common.models.TwoFactorAuthCallbackData
import common.models.ValidationDto
import common.multiplefactorauth.twofactorauth.LoginRequest
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthResponseHandler
import common.multiplefactorauth.unicofaceauth.UnicoFaceAuthSecondaryResponseHandler
import common.multiplefactorauth.unicofaceauth.UserNameCallback
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only injected collaborators. Logins go through userHelper, status checks and polling go
 * through networkServiceController, and biometric logins read stored credentials from
 * userPreferences.
 */
class UnicoFaceAuthUseCase(
    private val context: Context,
    val networkServiceController: SportsbookApi,
    private val pollingManager: PollingManager,
    private val localConfiguration: LocalConfiguration,
    private val userHelper: UserHelperIf,
    private val userPreferences: UserPreferences
) {

    /**
     * Results of the face-auth status calls. InitiateUnicoFaceAuth and FaceAuthInProgress come
     * only from getUnicoFaceAuthenticationData, while startPolling emits only Success or Failure.
     */
    sealed class UnicoFaceAuthState {
        data object Success : UnicoFaceAuthState()
        data class Failure @JvmOverloads constructor(val message: String? = "") : UnicoFaceAuthState()
        data class InitiateUnicoFaceAuth(val unicoFaceAuthData: LoginFacialRecognitionDto) : UnicoFaceAuthState()
        data object FaceAuthInProgress : UnicoFaceAuthState()
    }

    /**
     * The success callback discards the response, so the caller learns the outcome only through
     * fail, empty, emptyValidation or twoFactorAuthNeededError.
     */
    fun loginWithSocialCallbacks(
        event: LoginRequest.SocialLogin,
        fail: SuccessCallback<String>,
        empty: SuccessCallback<String>,
        emptyValidation: SuccessCallback<ValidationDto>,
        twoFactorAuthNeededError: SuccessCallback<TwoFactorAuthCallbackData>
    ) {

        // A local no-op, because performLogin needs an onSuccess callback even when this flow
        // ignores success.
        val socialAuthCallback = object : SuccessCallback<BaseResponse>() {
            override fun onResult(t: BaseResponse?) {
                // No action needed on success
            }
        }

        // Social login sends the event token as the credential through performLogin rather than
        // showLoginDialog. The two-factor preference goes as its enum ordinal, or null when unset.
        userHelper.performLogin(
            context,
            event.token,
            LoginType.SOCIAL.type,
            event.loginIdType,
            voiceMfa = false,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = false,
            faceAuthRequestId = null,
            onSuccess = socialAuthCallback,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            onTwoFactorAuthNeeded = twoFactorAuthNeededError
        )
    }

    /**
     * Unlike the Callbacks form, this forwards the event's voice MFA, trusted-device flag,
     * face-auth request id and code, and passes no two-factor-needed callback.
     */
    fun loginWithSocial(
        event: LoginRequest.SocialLogin,
        success: UnicoFaceAuthResponseHandler,
        fail: SuccessCallback<*>,
        empty: SuccessCallback<*>,
        emptyValidation: SuccessCallback<*>
    ) {
        userHelper.performLogin(
            context,
            event.token,
            LoginType.SOCIAL.type,
            event.loginIdType,
            voiceMfa = event.voiceMfa,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = event.isCheckedTrustedDevice,
            faceAuthRequestId = event.faceAuthRequestId,
            onSuccess = success,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            code = event.code
        )
    }

    /**
     * Username/password counterpart of loginWithSocialCallbacks, built on the same no-op success
     * pattern with MFA extras switched off.
     */
    fun loginWithFaceAuthCallbacks(
        event: LoginRequest.UsernamePasswordLogin,
        fail: SuccessCallback<String>,
        empty: SuccessCallback<String>,
        emptyValidation: SuccessCallback<ValidationDto>,
        twoFactorAuthNeededError: SuccessCallback<TwoFactorAuthCallbackData>
    ) {

        val faceAuthCallback = object : SuccessCallback<BaseResponse>() {
            override fun onResult(t: BaseResponse?) {
                // No action needed on success
            }
        }

        userHelper.showLoginDialog(
            context,
            event.username,
            event.password,
            event.loginType,
            event.loginIdType,
            voiceMfa = false,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = false,
            faceAuthRequestId = null,
            onSuccess = faceAuthCallback,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            onTwoFactorAuthNeeded = twoFactorAuthNeededError
        )
    }

    /**
     * The credentials and login type come from the event, and a successful login is delivered to
     * the UserNameCallback.
     */
    fun loginWithFaceAuth(
        event: LoginRequest.UsernamePasswordLogin,
        success: UserNameCallback,
        fail: SuccessCallback<*>,
        empty: SuccessCallback<*>,
        emptyValidation: SuccessCallback<*>
    ) {
        userHelper.showLoginDialog(
            context,
            event.username,
            event.password,
            event.loginType,
            event.loginIdType,
            voiceMfa = event.voiceMfa,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = event.isCheckedTrustedDevice,
            faceAuthRequestId = event.faceAuthRequestId,
            onSuccess = success,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            code = event.code
        )
    }

    /**
     * Credentials come from the stored fingerprint username and password, not from the event, and
     * the login type is always BIOMETRICS.
     */
    fun loginWithBiometrics(
        event: LoginRequest.BiometricsLogin,
        success: UnicoFaceAuthSecondaryResponseHandler,
        fail: SuccessCallback<*>,
        empty: SuccessCallback<*>,
        emptyValidation: SuccessCallback<*>
    ) {
        userHelper.showLoginDialog(
            context,
            userPreferences.fingerprintUsername,
            userPreferences.fingerprintPassword,
            LoginType.BIOMETRICS.type,
            event.loginIdType,
            voiceMfa = event.voiceMfa,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = event.isCheckedTrustedDevice,
            faceAuthRequestId = event.faceAuthRequestId,
            onSuccess = success,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            code = event.code
        )
    }

    /**
     * Biometric variant of the Callbacks form, reusing the stored fingerprint credentials but
     * sending no MFA extras or code.
     */
    fun loginWithBiometricsCallbacks(
        event: LoginRequest.BiometricsLogin,
        fail: SuccessCallback<String>,
        empty: SuccessCallback<String>,
        emptyValidation: SuccessCallback<ValidationDto>,
        twoFactorAuthNeededError: SuccessCallback<TwoFactorAuthCallbackData>
    ) {

        val biometricAuthCallback = object : SuccessCallback<BaseResponse>() {
            override fun onResult(t: BaseResponse?) {
                // No action needed on success
            }
        }

        userHelper.showLoginDialog(
            context,
            userPreferences.fingerprintUsername,
            userPreferences.fingerprintPassword,
            LoginType.BIOMETRICS.type,
            event.loginIdType,
            voiceMfa = false,
            twoFactorAuthPreference = event.twoFactorAuthPreference?.ordinal,
            isCheckedTrustedDevice = false,
            faceAuthRequestId = null,
            onSuccess = biometricAuthCallback,
            onFail = fail,
            onDismiss = { println("onDismiss") },
            onValidationError = emptyValidation,
            onEmpty = empty,
            onTwoFactorAuthNeeded = twoFactorAuthNeededError
        )
    }

    /**
     * Makes one status check that sends only the request id and login id type, with username,
     * password and code passed as null.
     */
    suspend fun getUnicoFaceAuthenticationData(
        requestId: String?,
        loginIdType: Int?
    ): UnicoFaceAuthState {
        val response = networkServiceController.updateUserProfile(
            requestId, null, loginIdType, null, null
        )
        // A transport error becomes Failure carrying the exception message, or an empty message
        // when that is null.
        return when (response) {
            is ResultState.SuccessState -> {
                val data = response.data
                if (data == null) {
                    UnicoFaceAuthState.Failure()
                } else {
                    // Unknown statuses are treated as failures
                    val parsedData = UnicoFaceAuthStatus.map[data.faceAuthRequestStatus]
                        ?: UnicoFaceAuthStatus.Failed
                    // A status missing from UnicoFaceAuthStatus.map falls back to Failed. For
                    // example, an unrecognised status goes through the else branch and yields
                    // Failure(data.result?.errorMessage), which may carry a null message.
                    when (parsedData) {
                        // The whole DTO is handed over so the caller has the data needed to start
                        // face capture.
                        UnicoFaceAuthStatus.Initiated -> UnicoFaceAuthState.InitiateUnicoFaceAuth(
                            data
                        )

                        UnicoFaceAuthStatus.InProgress -> UnicoFaceAuthState.FaceAuthInProgress
                        else -> UnicoFaceAuthState.Failure(
                            data.result?.errorMessage
                        )
                    }
                }
            }

            is ResultState.ErrorState -> UnicoFaceAuthState.Failure(
                response.exception.message ?: ""
            )
        }
    }

    /**
     * Unlike the single check, every poll also sends the username, password and code. Each
     * SuccessState becomes Success without reading the returned status, and each ErrorState
     * becomes Failure.
     */
    fun startPolling(
        faceAuthReqId: String?,
        loginIdType: Int?,
        username: String?,
        password: String?,
        code: String?
    ): Flow<UnicoFaceAuthState> {
        // The configured retry timeout is in seconds
        pollingManager.setInterval(localConfiguration.cachedConfiguration.multiFactorAuthConfig.retryPollingTimeout * 1000L)
        // The interval is set on the shared manager before polling starts. For example, a
        // retryPollingTimeout of 5 gives 5000 ms, and the 1000L multiplier makes the product a
        // Long.
        return pollingManager.startPolling {
            // Each tick repeats the same request with the same arguments captured by this lambda.
            networkServiceController.updateUserProfile(faceAuthReqId, username, loginIdType, password, code)
        }.map { response ->
            when (response) {
                is ResultState.SuccessState -> UnicoFaceAuthState.Success
                is ResultState.ErrorState -> UnicoFaceAuthState.Failure(
                    response.exception.message ?: ""
                )
            }
        }
    }
}
