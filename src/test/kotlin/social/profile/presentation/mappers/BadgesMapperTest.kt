package social.profile.presentation.mappers

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.domain.models.badges.BadgeProgress
import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.badges.MyBadges
import social.profile.presentation.models.highlights.badges.BadgeCardKind
import social.profile.presentation.models.highlights.badges.BadgeCardUiModel

class BadgesMapperTest {

    private fun badges(status: BadgeStatus) = MyBadges(BadgeProgress(status, current = 3, required = 5, showNewIndicator = true))

    @Test
    fun aPublicProfilesCardIsActiveOnceAchievedElseInProgressWithItsProgress() {
        assertEquals(
            BadgeCardUiModel(kind = BadgeCardKind.ACTIVE, current = 3, required = 5, showNewIndicator = true),
            BadgesMapper.mapBadgeCard(badges(BadgeStatus.ACHIEVED), isPublic = true),
        )
        assertEquals(
            BadgeCardKind.IN_PROGRESS,
            BadgesMapper.mapBadgeCard(badges(BadgeStatus.NOT_ACHIEVED), isPublic = true)!!.kind,
        )
    }

    @Test
    fun aPrivateProfileIsNotEligibleEvenWhenAchievedAndNoProgressGivesNoCard() {
        assertEquals(
            BadgeCardUiModel(kind = BadgeCardKind.NOT_ELIGIBLE_PRIVATE, current = 3, required = 5, showNewIndicator = true),
            BadgesMapper.mapBadgeCard(badges(BadgeStatus.ACHIEVED), isPublic = false),
        )
        assertNull(BadgesMapper.mapBadgeCard(MyBadges(), isPublic = true))
    }
}
