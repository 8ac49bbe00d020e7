package social.profile.presentation.mappers

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText.ResourceText
import org.junit.Assert.assertEquals
import org.junit.Test
import social.ui.components.common.error.SocialError

class ProfileErrorMapperTest {

    @Test
    fun aForbiddenOrMissingProfileGetsTheUnableToLoadCard() {
        val card = SocialError.SimpleSocialError(
            icon = R.drawable.triangle_exclamation,
            title = ResourceText(R.string.social___unable_to_load_data),
            subtitle = ResourceText(R.string.social___unable_to_load_generic_info),
        )

        assertEquals(card, ProfileErrorMapper.mapErrorState(403))
        assertEquals(card, ProfileErrorMapper.mapErrorState(404))
    }

    @Test
    fun anyOtherCodeOrNoneGetsTheRetryableDefaultWithTheUnableToLoadText() {
        val fallback = SocialError.defaultError.copy(subtitle = ResourceText(R.string.social___unable_to_load_data))

        assertEquals(fallback, ProfileErrorMapper.mapErrorState(400))
        assertEquals(fallback, ProfileErrorMapper.mapErrorState(500))
        assertEquals(fallback, ProfileErrorMapper.mapErrorState(null))
    }
}
