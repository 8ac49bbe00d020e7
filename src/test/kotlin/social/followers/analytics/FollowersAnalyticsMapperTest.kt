package social.followers.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.presentation.analytics.AnalyticsUserType
import social.followers.FollowersEvent
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.EventTracker
import social.profile.presentation.models.RelationshipButtonType

class FollowersAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    private fun track(event: FollowersEvent, state: FollowersState?): Map<String, Any?>? {
        sent.clear()
        tracker.track(event, state, FollowersAnalyticsMapper())
        return sent.singleOrNull()?.properties?.values
    }

    @Test
    fun theViewerIsTheOwnerThenByTheProfilesVisibilityAndPrivateWithoutAState() {
        val close = FollowersEvent.OnCloseClick
        assertEquals("Owner", track(close, FollowersState(isOwner = true, isPublic = false))!!["userType"])
        assertEquals("Other - Public", track(close, FollowersState(isOwner = false, isPublic = true))!!["userType"])
        assertEquals("Other - Private", track(close, FollowersState(isOwner = false, isPublic = false))!!["userType"])

        val noState = track(close, null)!!
        assertEquals("Other - Private", noState["userType"])
        assertEquals("Connection Page Close", noState["event_action"])
        assertEquals("Connections Page", noState["pageType"])
        assertEquals("SocialProfile", sent.single().eventName)
    }

    @Test
    fun followClicksLabelledForFollowAndFollowBackOnlyWithTheStatesTab() {
        val state = FollowersState(selectedTab = FollowerTabItem.FOLLOWINGS)

        val follow = track(FollowersEvent.OnFollowButtonClick(3L, RelationshipButtonType.FOLLOW), state)!!
        assertEquals("Follow Click", follow["event_label"])
        assertEquals("Following tab", follow["selectedTab"])
        assertEquals("Follow Back Click", track(FollowersEvent.OnFollowButtonClick(3L, RelationshipButtonType.FOLLOW_BACK), state)!!["event_label"])

        val unfollow = track(FollowersEvent.OnFollowButtonClick(3L, RelationshipButtonType.FOLLOWING), null)!!
        assertEquals("Follow Status", unfollow["event_action"])
        assertFalse(unfollow.containsKey("event_label"))
        assertEquals("", unfollow["selectedTab"])
    }

    @Test
    fun aProfileVisitReportsTheVisitedUsersTypeAndTheSearchBarTheEventsTab() {
        val visit = track(
            FollowersEvent.OnFollowerItemClick(3L, AnalyticsUserType.INFLUENCE),
            FollowersState(isOwner = true, selectedTab = FollowerTabItem.MUTUAL_CONNECTIONS),
        )!!
        assertEquals("Influencer", visit["userType"])
        assertEquals("Mutual tab", visit["selectedTab"])
        assertEquals("Profile Visit", visit["event_label"])

        val search = track(FollowersEvent.OnSearchBarClicked(FollowerTabItem.FOLLOWINGS), FollowersState())!!
        assertEquals("Following tab", search["selectedTab"])
        assertEquals("Search bar click", search["event_label"])
    }

    @Test
    fun eachTabHasItsLabelAndOtherEventsAreNotSent() {
        assertEquals(
            listOf("Followers", "Following", "Mutual Followers"),
            FollowerTabItem.entries.map { track(FollowersEvent.OnTabChanged(it), FollowersState())!!["event_label"] },
        )

        assertNull(track(FollowersEvent.OnErrorRefreshClicked(FollowerTabItem.FOLLOWERS), FollowersState()))
        assertNull(track(FollowersEvent.OnLoadMoreFollowers(20, FollowerTabItem.FOLLOWERS), FollowersState()))
    }
}
