/*
 * Login request payload covering password, social, multifactor, face, trusted-device and
 * one-time-code fields, serialized by Gson under the annotated keys. Only toString is overridden:
 * numeric and boolean fields print as they are and each string field goes through maskNullable,
 * while equals, hashCode and copy still work on the raw values.
 */
package common.models.options

import com.google.gson.annotations.SerializedName
import com.selrinix.utils.enums.LoginType
import common.helpers.extensions.MaskingKt.maskNullable

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor and Gson leaves absent
 * keys at these defaults. The key type maps to loginType, while LoginType maps to loginIdType.
 */
data class LoginOptions(
    @SerializedName("user")
    val user: String? = null,
    @SerializedName("pass")
    val pass: String? = null,
    @SerializedName("socialKey")
    val socialKey: String? = null,
    @SerializedName("type")
    val loginType: Int = LoginType.UNKNOWN.id,
    @SerializedName("sid")
    val guid: String? = null,
    @SerializedName("multifactorAuthenticationCode")
    val multifactorAuthenticationCode: String? = null,
    @SerializedName("VoiceMfa")
    val isVoiceMfa: Boolean = false,
    @SerializedName("MfaPreference")
    val mfaPreference: Int? = null,
    @SerializedName("AddTrustedDevice")
    val isTrustedDeviceEnabled: Boolean = false,
    @SerializedName("FaceAuthRequestId")
    val faceAuthRequestId: String? = null,
    @SerializedName("LoginType")
    val loginIdType: Int? = null,
    @SerializedName("uniqueInstallationId")
    val uniqueInstallationId: String? = null,
    @SerializedName("OneTimeCode")
    val oneTimeCode: String? = null) {

    // Sensitive values are masked so they never show up in logs
    override fun toString(): String =
        "LoginOptions(loginType=$loginType, isVoiceMfa=$isVoiceMfa, mfaPreference=$mfaPreference, " +
            "isTrustedDeviceEnabled=$isTrustedDeviceEnabled, loginIdType=$loginIdType, " +
            "user=${maskNullable(user)}, pass=${maskNullable(pass)}, socialKey=${maskNullable(socialKey)}, guid=${maskNullable(guid)}, " +
            "multifactorAuthenticationCode=${maskNullable(multifactorAuthenticationCode)}, " +
            "faceAuthRequestId=${maskNullable(faceAuthRequestId)}, " +
            "uniqueInstallationId=${maskNullable(uniqueInstallationId)}, oneTimeCode=${maskNullable(oneTimeCode)})"
}
