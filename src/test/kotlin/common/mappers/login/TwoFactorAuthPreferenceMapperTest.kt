package common.mappers.login

import com.betano.sportsbook.R
import common.models.TwoFactorAuthOptionDto
import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData
import org.junit.Assert.assertEquals
import org.junit.Test

class TwoFactorAuthPreferenceMapperTest {

    private fun option(code: Int?) = TwoFactorAuthOptionDto(code, "to $code")

    @Test
    fun eachCodeGivesItsMethodsTitleIconAndContactWithBothFaceCodes() {
        assertEquals(
            listOf(
                TwoFactorAuthOptionData(R.string.otp_via___email, R.drawable.ic_otp_email, "to 0", TwoFactorAuthPreference.Email),
                TwoFactorAuthOptionData(R.string.otp_via___sms, R.drawable.ic_otp_sms, "to 1", TwoFactorAuthPreference.Mobile),
                TwoFactorAuthOptionData(R.string.otp_via___voice_call, R.drawable.ic_otp_call, "to 2", TwoFactorAuthPreference.Voice),
                TwoFactorAuthOptionData(R.string.otp_via___whatsapp, R.drawable.ic_otp_whatsapp, "to 3", TwoFactorAuthPreference.WhatsApp),
                TwoFactorAuthOptionData(R.string.otp_via___viber, R.drawable.ic_otp_viber, "to 4", TwoFactorAuthPreference.Viber),
                TwoFactorAuthOptionData(R.string.otp_via___face, R.drawable.ic_otp_face_auth, "to 5", TwoFactorAuthPreference.Face),
                TwoFactorAuthOptionData(R.string.otp_via___face, R.drawable.ic_otp_face_auth, "to 9", TwoFactorAuthPreference.Face),
            ),
            listOf(0, 1, 2, 3, 4, 5, 9).map { TwoFactorAuthPreferenceMapper.toUiModel(option(it)) },
        )
    }

    @Test
    fun unknownAndMissingCodesGiveNoMethod() {
        assertEquals(
            listOf(null, null, null),
            TwoFactorAuthPreferenceMapper().mapList(listOf(option(6), option(-1), option(null))),
        )
    }
}
