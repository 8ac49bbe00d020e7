package social.network.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.suggestions.SuggestionsType
import social.helpers.analytics.EventTracker
import social.network.presentation.SocialNetworkAction
import social.network.presentation.SocialNetworkEvent
import social.profile.presentation.models.RelationshipButtonType

class SocialNetworkAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    private fun track(event: SocialNetworkEvent): Map<String, Any?>? {
        sent.clear()
        tracker.track(SocialNetworkAction.OnSocialNetworkEvent(event), null, SocialNetworkAnalyticsMapper())
        return sent.singleOrNull()?.properties?.values
    }

    private fun follow(type: RelationshipButtonType) =
        track(SocialNetworkEvent.OnFollowButtonClick(3L, type, AnalyticsUserType.OTHER_PUBLIC, SuggestionsType.INFLUENCERS))!!

    @Test
    fun aFollowClickIsLabelledForFollowAndFollowBackOnlyAndEveryEventNamesTheNetworkPage() {
        assertEquals(
            mapOf(
                "event_action" to "Follow Status",
                "event_label" to "Follow Click",
                "userType" to "Other - Public",
                "event_category" to "SocialProfile",
                "pageType" to "Network Page",
            ),
            follow(RelationshipButtonType.FOLLOW),
        )
        assertEquals("SocialProfile", sent.single().eventName)
        assertEquals("Follow Back Click", follow(RelationshipButtonType.FOLLOW_BACK)["event_label"])

        val requested = follow(RelationshipButtonType.REQUESTED)
        assertEquals("Follow Status", requested["event_action"])
        assertFalse(requested.containsKey("event_label"))
    }

    @Test
    fun aProfileVisitCarriesTheVisitedUsersType() {
        val visit = track(SocialNetworkEvent.OnFollowerItemClick(3L, isSuggestion = true, analyticsUserType = AnalyticsUserType.INFLUENCE))!!
        assertEquals("Profile Visit", visit["event_action"])
        assertEquals("Profile Visit", visit["event_label"])
        assertEquals("Influencer", visit["userType"])
    }

    @Test
    fun viewAllNamesTheSuggestionListAndTheUnknownListAsEmpty() {
        val options = SuggestionsType.entries.associateWith {
            val props = track(SocialNetworkEvent.OnSuggestionsViewAllClicked(it))!!
            assertEquals("View All Button", props["event_action"])
            assertEquals("View All Button Click", props["event_label"])
            props["optionSelected"]
        }
        assertEquals(
            mapOf(
                SuggestionsType.UNKOWN to "",
                SuggestionsType.INFLUENCERS to "Influencers",
                SuggestionsType.SECOND_DEGREE_RELATION to "Friends of friends",
                SuggestionsType.MOST_RISING to "Trending this week",
                SuggestionsType.MOST_ENGAGED to "Catching attention this week",
                SuggestionsType.MOST_POPULAR to "People that are Popular",
            ),
            options,
        )
    }

    @Test
    fun typingInTheSearchSendsNothing() {
        assertEquals(null, track(SocialNetworkEvent.OnSearchTextChanged("ali")))
    }
}
