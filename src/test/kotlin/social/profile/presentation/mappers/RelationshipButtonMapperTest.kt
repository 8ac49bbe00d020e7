package social.profile.presentation.mappers

import com.betano.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import social.profile.domain.models.RelationshipStatus
import social.profile.helpers.ProfileHelpers
import social.profile.presentation.models.RelationshipButtonType
import social.ui.components.common.button.ButtonStyle

class RelationshipButtonMapperTest {

    private val mapper = RelationshipButtonMapper(ProfileHelpers())

    @Test
    fun aFollowerNotFollowedBackGetsAnEnabledFollowBackButton() {
        val light = mapper.buttonStateFor(RelationshipStatus.NOT_FOLLOWING_FOLLOWED, false, false, false)
        assertEquals(RelationshipButtonType.FOLLOW_BACK, light.type)
        assertTrue(light.isEnabled)
        assertNull(light.icon)
        assertEquals(ButtonStyle.ContrastStyle.ContrastDefault, light.style)
        val dark = mapper.buttonStateFor(RelationshipStatus.NOT_FOLLOWING_FOLLOWED, false, true, false)
        assertEquals(ButtonStyle.ContrastStyle.ContrastWhite, dark.style)
    }

    @Test
    fun aPendingRequestIsShownDisabledWithTheClock() {
        val button = mapper.buttonStateFor(RelationshipStatus.REQUESTED_FOLLOWED, false, false, true)
        assertEquals(RelationshipButtonType.REQUESTED, button.type)
        assertFalse(button.isEnabled)
        assertEquals(R.drawable.ic_social_requested_clock, button.icon)
        assertEquals(ButtonStyle.GhostStyle.GhostDisabled, button.style)
    }

    @Test
    fun theOwnersCreatePostButtonFollowsTheFeatureFlagAndSharingOverridesIt() {
        val off = mapper.buttonStateFor(RelationshipStatus.OWNER, false, false, false)
        assertEquals(RelationshipButtonType.CREATE_POST, off.type)
        assertFalse(off.isEnabled)
        assertEquals(ButtonStyle.ContrastStyle.ContrastDisabledWhite, off.style)
        assertTrue(mapper.buttonStateFor(RelationshipStatus.OWNER, false, false, true).isEnabled)

        val share = mapper.buttonStateFor(RelationshipStatus.FOLLOWING_FOLLOWED, true, false, false)
        assertEquals(RelationshipButtonType.SHARE_PROFILE, share.type)
        assertTrue(share.isEnabled)
        assertEquals(R.drawable.ic_social_share, share.icon)
    }
}
