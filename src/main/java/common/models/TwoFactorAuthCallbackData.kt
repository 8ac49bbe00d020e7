/*
 * Immutable bundle of two-factor login state: contact info, alternative methods, the current
 * method code, device-trust and retry flags, and optional face data.
 */
package common.models

/**
 * Only displayTrustThisDevice has no default, so every caller must pass it.
 */
data class TwoFactorAuthCallbackData(
        val contactInfo: String = "",
        val isVoiceCallEnabled: Boolean = false,
        val alternativeMethods: MutableList<TwoFactorAuthOptionDto>? = mutableListOf(),
        val currentMethod: Int? = null,
        val displayTrustThisDevice: Boolean,
        val faceAuthData: LoginFacialRecognitionDto? = null,
        val isMobileOtp: Boolean = false,
        val shouldRetryFaceRecognition: Boolean = false
)
