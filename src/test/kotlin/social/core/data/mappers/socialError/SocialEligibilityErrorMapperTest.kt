package social.core.data.mappers.socialError

import com.selrinix.ui.image.ImageSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.data.models.socialError.SocialPageDto
import social.onboarding.domain.models.ScreenState

class SocialEligibilityErrorMapperTest {

    private val mapper = SocialEligibilityErrorMapper()

    private fun response(vararg codes: Int?, data: SocialPageDto? = null) =
        SocialErrorResponseDto(data = data, errors = codes.map { SocialErrorDto(code = it) })

    @Test
    fun theFirstErrorPicksTheScreenAndAnInfoScreenGetsThePageWithEmptyTextsForMissingOnes() {
        assertEquals(ScreenState.LogInScreen, mapper.convert(response(1001, 1003)))
        assertEquals(ScreenState.OnboardingScreen, mapper.convert(response(1002)))

        val kyc = mapper.convert(response(1003, data = SocialPageDto(titleText = "Verify", ctaUrl = "app://kyc")))
        kyc as ScreenState.KycScreen
        assertEquals("Verify", kyc.content.title)
        assertEquals("", kyc.content.content)
        assertEquals("", kyc.content.buttonText)
        assertEquals("app://kyc", kyc.content.buttonUrl)
        assertEquals(1003, kyc.content.errorCode)
        assertEquals("", (kyc.content.imageSource as ImageSource.Url).url)

        val page = SocialPageDto(headerUrl = "https://cdn/h.png")
        assertEquals(ScreenState.SelfExcludedScreen::class, mapper.convert(response(1004, data = page))!!::class)
        assertEquals(ScreenState.TakeABreakScreen::class, mapper.convert(response(1005, data = page))!!::class)
        assertEquals(ScreenState.SocialActivationScreen::class, mapper.convert(response(1006, data = page))!!::class)
        val blocked = mapper.convert(response(1007, data = page)) as ScreenState.ProfileBlocked
        assertEquals("https://cdn/h.png", (blocked.content.imageSource as ImageSource.Url).url)
    }

    @Test
    fun noScreenComesFromAMissingErrorOrCodeAnInfoCodeWithoutItsPageOrACodeWithNoScreen() {
        assertNull(mapper.convert(SocialErrorResponseDto()))
        assertNull(mapper.convert(response()))
        assertNull(mapper.convert(response(null, 1001)))
        assertNull(mapper.convert(response(1003)))
        assertNull(mapper.convert(response(1038, data = SocialPageDto(titleText = "Suspended"))))
        assertNull(mapper.convert(response(4242, data = SocialPageDto(titleText = "?"))))
    }
}
