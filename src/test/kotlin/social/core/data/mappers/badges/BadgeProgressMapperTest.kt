package social.core.data.mappers.badges

import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.data.models.badges.BadgeProgressDetailsDto
import social.core.data.models.badges.BadgeProgressDto
import social.core.data.models.badges.MyBadgesDataDto
import social.core.data.models.badges.MyBadgesDto
import social.core.data.models.badges.MyBadgesResponseDto
import social.core.domain.models.badges.BadgeProgress
import social.core.domain.models.badges.BadgeStatus
import social.core.domain.models.badges.MyBadges

class BadgeProgressMapperTest {

    private fun response(badge: BadgeProgressDto?) = MyBadgesResponseDto(MyBadgesDataDto(MyBadgesDto(badge)))

    @Test
    fun theVerifiedPlayerBadgeGivesItsProgress() {
        assertEquals(
            MyBadges(BadgeProgress(BadgeStatus.ACHIEVED, 3, 5, true)),
            BadgeProgressMapper.map(response(BadgeProgressDto(1, BadgeProgressDetailsDto(3, 5), true))),
        )
        assertEquals(
            MyBadges(BadgeProgress(BadgeStatus.NOT_ACHIEVED, 0, 0, false)),
            BadgeProgressMapper.map(response(BadgeProgressDto(7, null, null))),
        )
    }

    @Test
    fun aMissingLevelOrStatusGivesNoProgress() {
        assertEquals(MyBadges(null), BadgeProgressMapper.map(response(BadgeProgressDto(null, BadgeProgressDetailsDto(3, 5), true))))
        assertEquals(MyBadges(null), BadgeProgressMapper.map(response(null)))
        assertEquals(MyBadges(null), BadgeProgressMapper.map(null))
    }
}
