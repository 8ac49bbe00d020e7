/*
 * Bundles one login attempt's inputs (username and password or a social key, login type, and
 * multifactor and face-auth options) with a caller-supplied callback for each outcome into one
 * value object.
 */
package common.models

import android.content.Context
import com.selrinix.android_utils.enums.TwoFactorAuthErrorType
import common.helpers.ResultCallbackTask
import java.lang.ref.WeakReference

/**
 * Only loginType and isTrustedDeviceEnabled must be non-null and have no default. The Context sits
 * behind a WeakReference, so this object alone does not keep it alive. The nullable var callbacks
 * can be replaced or cleared after construction.
 */
data class LoginRequestData(
    var contextWR: WeakReference<Context>?,
    val username: String? = null,
    val password: String? = null,
    val socialKey: String?,
    val loginType: String,
    val loginIdType: Int?,
    val voiceMfa: Boolean = false,
    val twoFactorAuthMethod: Int? = null,
    val isTrustedDeviceEnabled: Boolean,
    val faceAuthRequestId: String? = null,
    var success: ResultCallbackTask<BaseResponse<UserDto>>?,
    var fail: ResultCallbackTask<String>?,
    var forgotPasswordCallback: Runnable?,
    var changeTerritory: ResultCallbackTask<TerritoryDto>?,
    var validationError: ResultCallbackTask<ValidationDto>?,
    var isRaltefen: Runnable?,
    var czError: ResultCallbackTask<String>?,
    var loginAttemptsError: ResultCallbackTask<String>?,
    var twoFactorAuthNeededError: ResultCallbackTask<TwoFactorAuthCallbackData>?,
    var twoFactorCodeError: ResultCallbackTask<TwoFactorAuthErrorType>?,
    val multifactorAuthenticationCode: String?,
    var loginExpirationBiometrics: ResultCallbackTask<String>?,
    var faceAuthMfaNeededError: Runnable?,
    val oneTimeCode: String? = null
)
