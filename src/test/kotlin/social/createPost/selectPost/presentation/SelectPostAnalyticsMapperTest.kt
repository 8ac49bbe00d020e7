package social.createPost.selectPost.presentation

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import social.core.analytics.mappers.AnalyticsPageTypeMapper
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository

class SelectPostAnalyticsMapperTest {

    // No signed-in social profile: the user type is reported as unknown.
    private val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, _, _ -> null }
        as SocialUserRepository

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })
    private val mapper = SelectPostAnalyticsMapper(users, AnalyticsUserTypeMapper(users), AnalyticsPostTypeMapper(), AnalyticsPageTypeMapper)

    private fun from(page: AnalyticsPageType) = SelectPostState.Loading(CreatePostOption.CreateOpenBetPost, page)

    private fun track(event: SelectPostEvent, state: SelectPostState?): Map<String, Any?>? {
        sent.clear()
        tracker.track(event, state, mapper)
        return sent.singleOrNull()?.properties?.values
    }

    @Test
    fun theCloseIsReportedOnTheSelectPageOfThePageThePostWasStartedFrom() {
        val close = track(SelectPostEvent.OnCloseClick, from(AnalyticsPageType.PROFILE_HOME_PAGE))!!
        assertEquals("Profile Select Post Page", close["pageType"])
        assertEquals("Select Post Page Close", close["event_action"])
        assertEquals("X Button Click", close["event_label"])
        assertEquals("SelectPostPage", close["event_category"])
        assertEquals("UNKNOWN", close["userType"])
        assertFalse(close.containsKey("postType"))
        assertEquals("SelectPostPage", sent.single().eventName)

        assertEquals("Feed Select Post Page", track(SelectPostEvent.OnCloseClick, from(AnalyticsPageType.FEED_MAIN_PAGE))!!["pageType"])
        assertEquals("Connections Select Post Page", track(SelectPostEvent.OnCloseClick, from(AnalyticsPageType.CONNECTIONS_PAGE))!!["pageType"])
        assertEquals("Leaderboard Select Post Page", track(SelectPostEvent.OnCloseClick, from(AnalyticsPageType.LEADERBOARD_PAGE))!!["pageType"])
    }

    @Test
    fun anotherStartingPageOrNoStateIsAnUnknownPage() {
        assertEquals("Unknown Page", track(SelectPostEvent.OnCloseClick, from(AnalyticsPageType.SINGLE_POST_PAGE_TYPE))!!["pageType"])
        assertEquals("Unknown Page", track(SelectPostEvent.OnCloseClick, null)!!["pageType"])
    }

    @Test
    fun aUserActivityClickCarriesItsPostType() {
        val click = track(SelectPostEvent.OnUserActivityClick("7", PostType.OPEN_BET), from(AnalyticsPageType.FEED_MAIN_PAGE))!!
        assertEquals("Select Post Options", click["event_action"])
        assertEquals("Select Post Click", click["event_label"])
        assertEquals("open bets", click["postType"])
        assertEquals("Feed Select Post Page", click["pageType"])
    }

    @Test
    fun loadMoreAndRefreshAreNotTracked() {
        assertEquals(null, track(SelectPostEvent.OnLoadMore(4), from(AnalyticsPageType.FEED_MAIN_PAGE)))
        assertEquals(null, track(SelectPostEvent.Refresh, null))
        assertTrue(sent.isEmpty())
    }
}
