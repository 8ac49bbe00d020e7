/*
 * Models the three ways a login attempt can be sent as a sealed hierarchy, so a when over
 * LoginRequest must cover the biometrics, username/password and social-token cases. All three
 * carry the same second-factor fields: code, loginIdType, voiceMfa, twoFactorAuthPreference, the
 * trusted-device flag and faceAuthRequestId.
 */
package common.multiplefactorauth.twofactorauth

import common.mappers.login.TwoFactorAuthPreference

sealed class LoginRequest {
    /**
     * Carries no credentials of its own, and every field has a default, so BiometricsLogin() with
     * no arguments is valid.
     */
    data class BiometricsLogin(
        val code: String? = null,
        val loginIdType: Int? = null,
        val voiceMfa: Boolean = false,
        val twoFactorAuthPreference: TwoFactorAuthPreference? = null,
        val isCheckedTrustedDevice: Boolean = false,
        val faceAuthRequestId: String? = null
    ) : LoginRequest()

    /**
     * Unlike BiometricsLogin, loginIdType and twoFactorAuthPreference have no defaults here, so
     * callers must pass them, even when the value is null.
     */
    data class UsernamePasswordLogin(
        val username: String,
        val password: String,
        val code: String? = null,
        val loginType: String,
        val loginIdType: Int?,
        val voiceMfa: Boolean = false,
        val twoFactorAuthPreference: TwoFactorAuthPreference?,
        val isCheckedTrustedDevice: Boolean = false,
        val faceAuthRequestId: String? = null
    ) : LoginRequest()

    data class SocialLogin(
        val token: String,
        val code: String? = null,
        val loginIdType: Int?,
        val voiceMfa: Boolean = false,
        val twoFactorAuthPreference: TwoFactorAuthPreference?,
        val isCheckedTrustedDevice: Boolean = false,
        val faceAuthRequestId: String? = null
    ) : LoginRequest()
}
