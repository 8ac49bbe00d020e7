/*
 * Carries the login and two-factor details between MFA screens. @Parcelize generates the
 * Parcelable code, so an instance can travel in a Bundle, and its var fields can change after it
 * is created.
 */
package common.multiplefactorauth.twofactorauth

import android.os.Parcelable

import common.models.LoginFacialRecognitionDto
import common.models.MobileOtpLoginConfiguration
import common.models.TwoFactorAuthOptionDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class TwoFactorAuthData(
    val username: String?,
    val password: String?,
    var contactInfo: String,
    val isVoiceCallEnabled: Boolean,
    val socialToken: String?,
    val loginType: String,
    val loginIdType: Int?,
    var alternativeMethods: List<TwoFactorAuthOptionDto?>?,
    var method: Int?,
    val displayTrustThisDevice: Boolean?,
    var faceAuthData: LoginFacialRecognitionDto? = null,
    val isMobileOtp: Boolean = false,
    val mobileOtpLoginConfiguration: MobileOtpLoginConfiguration? = null
) : Parcelable
