package social.leaderboardPoints.presentation.mappers

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.presentation.analytics.AnalyticsUserType
import social.helpers.analytics.EventTracker
import social.leaderboard.presentation.models.LeaderboardFilter
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.LeaderboardType
import social.leaderboardPoints.presentation.points.LeaderboardPointsIntent
import social.leaderboardPoints.presentation.points.LeaderboardPointsState

class LeaderboardPointsAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    private fun track(intent: LeaderboardPointsIntent, state: LeaderboardPointsState) {
        tracker.track(intent, state, LeaderboardPointsAnalyticsMapper())
    }

    @Test
    fun aProfileClickIsSentWithTheRankAsPositionAndTheUsersType() {
        val user = LeaderboardRankItemUiModel(rank = 7, analyticsType = AnalyticsUserType.OTHER_PUBLIC)
        track(
            LeaderboardPointsIntent.OnProfileClicked,
            LeaderboardPointsState(type = LeaderboardType.CASINO, category = LeaderboardFilter.ALL_TIME, user = user),
        )

        val event = sent.single()
        assertEquals("SocialLeaderboard", event.eventName)
        val values = event.properties.values
        assertEquals("SocialLeaderboard", values["event_category"])
        assertEquals("Casino AllTime", values["pageType"])
        assertEquals("Profile Interactions Click", values["event_action"])
        assertEquals("Profile Visit", values["event_label"])
        assertEquals(7, values["optionPosition"])
        assertEquals("Other - Public", values["userType"])
    }

    @Test
    fun theSportsbookLeaderboardsLastSevenDaysIsItsOwnPageType() {
        // The leaderboard screen's own mapper names this page "SB 7days".
        track(
            LeaderboardPointsIntent.OnProfileClicked,
            LeaderboardPointsState(type = LeaderboardType.SPORTSBOOKS, category = LeaderboardFilter.LAST_7_DAYS),
        )

        assertEquals("SB 7days", sent.single().properties.values["pageType"])
    }

    @Test
    fun otherIntentsAreNotTracked() {
        track(LeaderboardPointsIntent.OnSeeDetailsClicked, LeaderboardPointsState())
        track(LeaderboardPointsIntent.OnFollowProfileClicked(3L), LeaderboardPointsState())

        assertTrue(sent.isEmpty())
    }
}
