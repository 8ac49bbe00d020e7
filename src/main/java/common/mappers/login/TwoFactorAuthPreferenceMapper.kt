/*
 * Turns a two-factor option DTO into its UI model. The numeric code is decoded to a preference,
 * which selects the label string and the icon, while the DTO's description passes through
 * unchanged. Codes that don't decode produce null, so mapList can return null entries.
 */
package common.mappers.login

import com.betano.sportsbook.R
import common.mappers.DtoMapper
import common.models.TwoFactorAuthOptionDto
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

class TwoFactorAuthPreferenceMapper : DtoMapper<TwoFactorAuthOptionDto, TwoFactorAuthOptionData> {

    /**
     * The companion version can be called without an instance.
     */
    override fun map(dto: TwoFactorAuthOptionDto): TwoFactorAuthOptionData? = toUiModel(dto)

    companion object {
        fun toUiModel(dto: TwoFactorAuthOptionDto): TwoFactorAuthOptionData? {
            val type = TwoFactorAuthPreference.fromCode(dto.code)
            // Each branch passes the same preference it matched, so the model's type always agrees
            // with its label and icon.
            return when (type) {
                TwoFactorAuthPreference.Email -> TwoFactorAuthOptionData(R.string.otp_via___email, R.drawable.ic_otp_email, dto.description, TwoFactorAuthPreference.Email)
                TwoFactorAuthPreference.Voice -> TwoFactorAuthOptionData(R.string.otp_via___voice_call, R.drawable.ic_otp_call, dto.description, TwoFactorAuthPreference.Voice)
                TwoFactorAuthPreference.Mobile -> TwoFactorAuthOptionData(R.string.otp_via___sms, R.drawable.ic_otp_sms, dto.description, TwoFactorAuthPreference.Mobile)
                TwoFactorAuthPreference.WhatsApp -> TwoFactorAuthOptionData(R.string.otp_via___whatsapp, R.drawable.ic_otp_whatsapp, dto.description, TwoFactorAuthPreference.WhatsApp)
                TwoFactorAuthPreference.Viber -> TwoFactorAuthOptionData(R.string.otp_via___viber, R.drawable.ic_otp_viber, dto.description, TwoFactorAuthPreference.Viber)
                TwoFactorAuthPreference.Face -> TwoFactorAuthOptionData(R.string.otp_via___face, R.drawable.ic_otp_face_auth, dto.description, TwoFactorAuthPreference.Face)
                else -> null
            }
        }
    }
}
