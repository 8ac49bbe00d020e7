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
    private val user = LeaderboardRankItemUiModel(rank = 4, analyticsType = AnalyticsUserType.OTHER_PUBLIC)

    private fun track(
        intent: LeaderboardPointsIntent,
        type: LeaderboardType = LeaderboardType.SPORTSBOOKS,
        filter: LeaderboardFilter = LeaderboardFilter.LAST_30_DAYS,
    ) {
        sent.clear()
        tracker.track(intent, LeaderboardPointsState(type = type, category = filter, user = user), LeaderboardPointsAnalyticsMapper())
    }

    private fun pageType(type: LeaderboardType, filter: LeaderboardFilter): Any? {
        track(LeaderboardPointsIntent.OnProfileClicked, type, filter)
        return sent.single().properties.values["pageType"]
    }

    @Test
    fun `a profile click reports the visit with the user's rank and type`() {
        track(LeaderboardPointsIntent.OnProfileClicked)

        val event = sent.single()
        val values = event.properties.values
        assertEquals("SocialLeaderboard", event.eventName)
        assertEquals("SocialLeaderboard", values["event_category"])
        assertEquals("Profile Interactions Click", values["event_action"])
        assertEquals("Profile Visit", values["event_label"])
        assertEquals(4, values["optionPosition"])
        assertEquals("Other - Public", values["userType"])
    }

    @Test
    fun `the page type names the leaderboard and its period`() {
        assertEquals("SB AllTime", pageType(LeaderboardType.SPORTSBOOKS, LeaderboardFilter.ALL_TIME))
        assertEquals("SB 30days", pageType(LeaderboardType.SPORTSBOOKS, LeaderboardFilter.LAST_30_DAYS))
        assertEquals("SB 7days", pageType(LeaderboardType.SPORTSBOOKS, LeaderboardFilter.LAST_7_DAYS))
        assertEquals("Casino AllTime", pageType(LeaderboardType.CASINO, LeaderboardFilter.ALL_TIME))
        assertEquals("Casino 30days", pageType(LeaderboardType.CASINO, LeaderboardFilter.LAST_30_DAYS))
        assertEquals("Casino 7days", pageType(LeaderboardType.CASINO, LeaderboardFilter.LAST_7_DAYS))
    }

    @Test
    fun `other intents are not tracked`() {
        listOf(
            LeaderboardPointsIntent.OnSeeDetailsClicked,
            LeaderboardPointsIntent.OnFollowProfileClicked(9L),
        ).forEach { track(it) }

        assertTrue(sent.isEmpty())
    }
}
