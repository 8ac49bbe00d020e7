package social.helpers.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.delegates.reaction.ReactionIntent
import social.profile.presentation.models.RelationshipButtonType

class ReactionEventMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })
    private val page = AnalyticsPageType.SINGLE_POST_PAGE_TYPE

    private fun track(intent: ReactionIntent): Map<String, Any?> {
        sent.clear()
        tracker.track(intent, null, ReactionEventMapper("SocialFeed", "SocialCategory"))
        return sent.single().properties.values
    }

    private fun follow(type: RelationshipButtonType) =
        track(ReactionIntent.OnFollowButtonClick(1L, 2L, type, page, AnalyticsUserType.INFLUENCE))

    @Test
    fun followClicksLabelledOnlyForFollowAndFollowBack() {
        val first = follow(RelationshipButtonType.FOLLOW)
        assertEquals("Follow Click", first["event_label"])
        assertEquals("Follow Status", first["event_action"])
        assertEquals("Single Post Page", first["pageType"])
        assertEquals("Influencer", first["userType"])
        assertEquals("SocialCategory", first["event_category"])
        assertEquals("SocialFeed", sent.single().eventName)

        assertEquals("Follow Back Click", follow(RelationshipButtonType.FOLLOW_BACK)["event_label"])

        val unfollow = follow(RelationshipButtonType.FOLLOWING)
        assertEquals("Follow Status", unfollow["event_action"])
        assertFalse(unfollow.containsKey("event_label"))
    }

    @Test
    fun aProfileVisitAndAClosedModalCarryTheirOwnActionAndLabel() {
        val visit = track(ReactionIntent.OnProfileClick(5L, page, AnalyticsUserType.OTHER_PRIVATE))
        assertEquals("Profile Visit", visit["event_action"])
        assertEquals("Profile Visit", visit["event_label"])
        assertEquals("Other - Private", visit["userType"])

        val close = track(ReactionIntent.OnCloseModal(AnalyticsPageType.FEED_MAIN_PAGE))
        assertEquals("Likes Page Close", close["event_action"])
        assertEquals("X Button Click", close["event_label"])
        assertEquals(AnalyticsPageType.FEED_MAIN_PAGE.title, close["pageType"])
        assertFalse(close.containsKey("userType"))
    }

    @Test
    fun refreshAndLoadMoreSendOnlyTheNameAndCategory() {
        for (intent in listOf(ReactionIntent.Refresh, ReactionIntent.OnLoadMoreReactions)) {
            val props = track(intent)
            assertEquals(mapOf("event_category" to "SocialCategory"), props)
            assertEquals("SocialFeed", sent.single().eventName)
        }
    }
}
