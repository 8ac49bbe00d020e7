package social.profile.presentation.mappers

import com.selrinix.ui.utils.UiText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.domain.models.influencePoints.ProfileRanking
import social.core.helpers.SocialCountFormatter
import social.leaderboard.presentation.models.LeaderboardRankType
import social.profile.helpers.FollowersLabelHelper

class InfluencePointsMapperTest {

    private val mapper = InfluencePointsMapper(SocialCountFormatter(FollowersLabelHelper()))

    @Test
    fun pointsAreCompactedAndTheTrendCodeGivesTheRankChange() {
        val info = mapper.mapInfluencePoints(ProfileRanking(1_999, 3, 12_500, 1, 1))

        assertEquals("1.9K", info.periodPoints)
        assertEquals("12.5K", info.totalPoints)
        assertEquals("3", info.rank)
        assertEquals(LeaderboardRankType.UP, info.rankPositionChange)
        assertEquals(LeaderboardRankType.DOWN, mapper.mapInfluencePoints(ProfileRanking(1, 1, 1, 2, 0)).rankPositionChange)
        assertEquals(LeaderboardRankType.SAME, mapper.mapInfluencePoints(ProfileRanking(1, 1, 1, 3, 0)).rankPositionChange)
    }

    @Test
    fun noRankBelowOneAndOnlyTheThreeKnownPeriodsHaveAText() {
        val info = mapper.mapInfluencePoints(ProfileRanking(null, 0, null, 7, 5))

        assertNull(info.rank)
        assertNull(info.periodPoints)
        assertEquals(LeaderboardRankType.NONE, info.rankPositionChange)
        assertTrue(info.period is UiText.Empty)
        val periods = (0..2).map { mapper.mapInfluencePoints(ProfileRanking(1, 1, 1, 1, it)).period }
        assertTrue(periods.all { it is UiText.ResourceText })
        assertEquals(3, periods.toSet().size)
        assertNotEquals(periods[0], info.period)
    }
}
