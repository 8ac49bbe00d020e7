package social.core.data.mappers.socialError

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.data.models.socialError.SocialErrorDto
import social.core.data.models.socialError.SocialErrorResponseDto
import social.core.data.models.socialError.SocialPageDto
import social.onboarding.domain.models.ScreenState

class SocialEligibilityErrorFilterTest {

    private val filter = SocialEligibilityErrorFilter()

    private fun response(code: Int, data: SocialPageDto? = null) =
        SocialErrorResponseDto(data = data, errors = listOf(SocialErrorDto(code = code), SocialErrorDto(code = 1002)))

    @Test
    fun aNotFoundErrorGivesNoScreenWhileOtherErrorsGetTheMappersScreen() {
        assertNull(filter.convert(response(1002)))
        assertEquals(ScreenState.LogInScreen, filter.convert(response(1001)))
        assertEquals("Break", (filter.convert(response(1005, SocialPageDto(titleText = "Break"))) as ScreenState.TakeABreakScreen).content.title)
    }
}
