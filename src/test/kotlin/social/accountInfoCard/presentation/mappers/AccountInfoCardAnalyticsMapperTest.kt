package social.accountInfoCard.presentation.mappers

import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import social.accountInfoCard.presentation.AccountInfoCardIntent
import social.accountInfoCard.presentation.AccountInfoCardState
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.accountInfoCard.presentation.models.AccountInfoCardUiModel
import social.core.domain.models.posts.PostType
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.EventTracker
import social.profile.domain.models.RelationshipStatus

class AccountInfoCardAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })
    private val content = Gson().fromJson("""{"profileId":9,"analyticsType":"INFLUENCE"}""", AccountInfoCardUiModel::class.java)

    private fun state(origin: AccountInfoCardOrigin? = AccountInfoCardOrigin.FEED, postType: PostType? = null) =
        AccountInfoCardState(profileId = 9L, origin = origin, postType = postType, content = content)

    /** The properties of the one event sent, or null when the intent sent nothing. */
    private fun track(intent: AccountInfoCardIntent, state: AccountInfoCardState? = state()): Map<String, Any?>? {
        sent.clear()
        tracker.track(intent, state, AccountInfoCardAnalyticsMapper())
        return sent.singleOrNull()?.properties?.values
    }

    @Test
    fun aViewedCardIsReportedWithThePageItWasOpenedFromAndThePostTypeOnlyWhenOpenedFromAPost() {
        val viewed = track(AccountInfoCardIntent.OnCardViewed, state(AccountInfoCardOrigin.COMMENTS, PostType.OPEN_BET))
        assertEquals(
            mapOf(
                "event_category" to "SocialProfile",
                "event_action" to "Profile Info Card",
                "event_label" to "Info Card Viewed",
                "pageType" to "Single Post Page",
                "userType" to "Influencer",
                "postType" to "open bets",
            ),
            viewed,
        )
        assertEquals("SocialProfile", sent.single().eventName)
        assertFalse(track(AccountInfoCardIntent.OnCardViewed, state(postType = null))!!.containsKey("postType"))

        val pages = (AccountInfoCardOrigin.entries + null).associateWith {
            track(AccountInfoCardIntent.OnCardViewed, state(origin = it))!!["pageType"]
        }
        assertEquals(
            mapOf(
                AccountInfoCardOrigin.FEED to "Feed Main Page",
                AccountInfoCardOrigin.WALL to "Profile Posts Home Page",
                AccountInfoCardOrigin.COMMENTS to "Single Post Page",
                AccountInfoCardOrigin.CONNECTIONS_TAB to "Connections Page",
                AccountInfoCardOrigin.SUGGESTIONS_TAB to "Network Page",
                AccountInfoCardOrigin.FOLLOW_REQUESTS to "Follow Requests Page",
                null to "Unknown Page",
            ),
            pages,
        )
    }

    @Test
    fun nothingIsSentBeforeTheCardHasItsContent() {
        assertNull(track(AccountInfoCardIntent.OnCardViewed, null))
        assertNull(track(AccountInfoCardIntent.OnCardViewed, state().copy(content = null)))
    }

    @Test
    fun aFollowIsLabelledFollowBackForAFollowerAndFollowWhenNotFollowingAndTheOthersAreNotSent() {
        val labels = RelationshipStatus.entries.associateWith {
            track(AccountInfoCardIntent.OnFollowProfileClicked(9L, it))?.get("event_label")
        }.filterValues { it != null }

        assertEquals(
            mapOf(
                RelationshipStatus.NOT_FOLLOWING_FOLLOWED to "Follow Back Click",
                RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED to "Follow Click",
                RelationshipStatus.NOT_FOLLOWING_REQUESTED to "Follow Click",
            ),
            labels,
        )
    }

    @Test
    fun onlyTheMutualConnectionsAndTheAvatarClicksAreSentOfTheCardsOtherIntents() {
        assertEquals("Common Friends Click", track(AccountInfoCardIntent.OnConnectionsClicked(FollowerTabItem.MUTUAL_CONNECTIONS))!!["event_label"])
        assertNull(track(AccountInfoCardIntent.OnConnectionsClicked(FollowerTabItem.FOLLOWERS)))
        assertNull(track(AccountInfoCardIntent.OnConnectionsClicked(FollowerTabItem.FOLLOWINGS)))
        assertEquals("Avatar Click", track(AccountInfoCardIntent.OnProfileClicked)!!["event_label"])

        assertNull(track(AccountInfoCardIntent.OnRetryClicked))
        assertNull(track(AccountInfoCardIntent.OnProfileSettingsClicked))
        assertNull(track(AccountInfoCardIntent.OnCardRequested(9L, AccountInfoCardOrigin.FEED, null, null)))
    }
}
