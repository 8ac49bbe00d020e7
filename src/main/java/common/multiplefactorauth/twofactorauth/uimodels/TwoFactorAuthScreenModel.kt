/*
 * Maps each two-factor delivery channel to the drawable and string resource ids its screens read:
 * icon, title, one-time-code title, subtitle, resend message and resend button label. Each
 * constant carries a complete set, so callers pick a channel once and read its fields instead of
 * branching on the channel for every resource.
 */
package common.multiplefactorauth.twofactorauth.uimodels

import com.betano.sportsbook.R

/**
 * All six parameters are resource ids from R, so they must be resolved through resources before
 * display; a new constant has to supply all six.
 */
enum class TwoFactorAuthScreenModel(
    val iconDrawableRes: Int,
    val titleStringRes: Int,
    val otpTitleStringRes: Int,
    val subtitleRes: Int,
    val resendMessageRes: Int,
    val resendButtonRes: Int
) {
    EMAIL(
        iconDrawableRes = R.drawable.ic_two_factor_auth_email,
        titleStringRes = R.string.two_factor_auth___2fa_via_email,
        otpTitleStringRes = R.string.one_time_code_via_email,
        subtitleRes = R.string.two_factor_auth___email_verification_description,
        resendMessageRes = R.string.two_factor_auth___new_code_email,
        resendButtonRes = R.string.two_factor_auth___resend_email
    ),
    MOBILE(
        iconDrawableRes = R.drawable.ic_two_factor_auth_mobile,
        titleStringRes = R.string.two_factor_auth___2fa_via_mobile,
        otpTitleStringRes = R.string.one_time_code_via_sms,
        subtitleRes = R.string.two_factor_auth___mobile_verification_text,
        resendMessageRes = R.string.two_factor_auth___new_code_mobile,
        resendButtonRes = R.string.two_factor_auth___resend_sms
    ),
    VOICE_CALL(
        iconDrawableRes = R.drawable.ic_two_factor_auth_voice,
        titleStringRes = R.string.two_factor_auth___2fa_via_voice,
        otpTitleStringRes = R.string.one_time_code_via_voice,
        subtitleRes = R.string.two_factor_auth___voice_call_verification_text,
        resendMessageRes = R.string.two_factor_auth___new_voice_call,
        resendButtonRes = R.string.two_factor_auth___recall
    ),
    /**
     * WhatsApp reuses the mobile icon and the mobile new-code message; only its titles, subtitle
     * and resend button differ from MOBILE.
     */
    WHATSAPP(
        iconDrawableRes = R.drawable.ic_two_factor_auth_mobile,
        titleStringRes = R.string.two_factor_auth___2fa_via_whatsapp,
        otpTitleStringRes = R.string.one_time_code_via_whatsapp,
        subtitleRes = R.string.two_factor_auth___whatsapp_verification_text,
        resendMessageRes = R.string.two_factor_auth___new_code_mobile,
        resendButtonRes = R.string.two_factor_auth___resend_message
    ),
    /**
     * Viber shares the mobile icon, the mobile new-code message and WhatsApp's resend-message
     * label, so editing those shared resources changes several channels at once.
     */
    VIBER(
        iconDrawableRes = R.drawable.ic_two_factor_auth_mobile,
        titleStringRes = R.string.two_factor_auth___2fa_via_viber,
        otpTitleStringRes = R.string.one_time_code_via_viber,
        subtitleRes = R.string.two_factor_auth___viber_text,
        resendMessageRes = R.string.two_factor_auth___new_code_mobile,
        resendButtonRes = R.string.two_factor_auth___resend_message
    )
}
