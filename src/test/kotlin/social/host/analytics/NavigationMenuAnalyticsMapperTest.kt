package social.host.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.analytics.EventTracker
import social.host.SocialHostEvent

class NavigationMenuAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    private fun track(event: SocialHostEvent): Map<String, Any?>? {
        sent.clear()
        tracker.track(event, null, NavigationMenuAnalyticsMapper())
        return sent.singleOrNull()?.properties?.values
    }

    private fun Map<String, Any?>.pick(vararg keys: String) = keys.map { this[it] }

    @Test
    fun menuItemsAndTheMenusOpeningAndClosingReportTheirPageAsTheOwner() {
        val feed = track(SocialHostEvent.OnNavMenuItemClick(AppBarItemType.Feed, AnalyticsPageType.PROFILE_HOME_PAGE))!!
        assertEquals(
            listOf("SocialNavigationMenu", "Navigation Events", "Feed Click", "Profile Home Page", "Owner"),
            feed.pick("event_category", "event_action", "event_label", "pageType", "userType"),
        )
        assertEquals("SocialNavigationMenu", sent.single().eventName)

        assertEquals(
            listOf("Leaderboard Click", "Profile Entry Point Click", "Users Connections Click"),
            listOf(AppBarItemType.Leaderboard, AppBarItemType.Profile, AppBarItemType.SearchUserScreen)
                .map { track(SocialHostEvent.OnNavMenuItemClick(it, AnalyticsPageType.FEED_MAIN_PAGE))!!["event_label"] },
        )
        assertEquals(
            listOf("Navigation Menu Open", "Leaderboard Page"),
            track(SocialHostEvent.OnAvatarClick(AnalyticsPageType.LEADERBOARD_PAGE))!!.pick("event_label", "pageType"),
        )
        assertEquals("Navigation Menu Close", track(SocialHostEvent.OnNavMenuDismiss(AnalyticsPageType.LEADERBOARD_PAGE))!!["event_label"])
    }

    @Test
    fun theCreateItemAndTheMenusCreateButtonAreOnePostEvent() {
        val item = track(SocialHostEvent.OnNavMenuItemClick(AppBarItemType.CreatePost, AnalyticsPageType.LEADERBOARD_PAGE))!!
        val itemName = sent.single().eventName
        val button = track(SocialHostEvent.OnNavMenuCreateClick(AnalyticsPageType.LEADERBOARD_PAGE))!!

        assertEquals(item, button)
        assertEquals("SocialPost", itemName)
        assertEquals(
            listOf("SocialPost", "Navigation Menu", "Create post click", "Leaderboard Page"),
            button.pick("event_category", "event_action", "event_label", "pageType"),
        )
    }

    @Test
    fun aCreatePostOptionNamesItsPostTypeAndTheCreatePageOfWhereItStarted() {
        val fromFeed = track(SocialHostEvent.OnCreatePostMenuItemClick(CreatePostOption.CreateCasinoWinPost, AnalyticsPageType.FEED_MAIN_PAGE))!!
        assertEquals(
            listOf("Create Post Options", "Create post click", "casino win", "Feed Create Post Page"),
            fromFeed.pick("event_action", "event_label", "postType", "pageType"),
        )
        assertEquals(
            listOf("open bets", "settled bets", "casino activity", "casino win", "AI card", "betAnalysis"),
            CreatePostOption.entries.map {
                track(SocialHostEvent.OnCreatePostMenuItemClick(it, AnalyticsPageType.CONNECTIONS_PAGE))!!["postType"]
            },
        )
        assertEquals(
            "Connections Create Post Page",
            track(SocialHostEvent.OnCreatePostMenuItemClick(CreatePostOption.CreateAiCardPost, AnalyticsPageType.CONNECTIONS_PAGE))!!["pageType"],
        )
        assertEquals(
            "Unknown Page",
            track(SocialHostEvent.OnCreatePostMenuItemClick(CreatePostOption.CreateAiCardPost, AnalyticsPageType.SINGLE_POST_PAGE_TYPE))!!["pageType"],
        )
    }

    @Test
    fun theProfileCardsCreateButtonIsAPostEventOfTheProfileInfo() {
        val card = track(SocialHostEvent.OnProfileMainCardCreatePostClick(AnalyticsPageType.PROFILE_HOME_PAGE))!!
        assertEquals(
            listOf("SocialPost", "Profile Info", "Create post click", "Profile Home Page"),
            card.pick("event_category", "event_action", "event_label", "pageType"),
        )
    }

    @Test
    fun refreshAndVisibilityCarryOnlyTheDefaultsAndClosingsAndBackAreNotSent() {
        val refresh = track(SocialHostEvent.OnSocialRefreshClick)!!
        assertEquals(listOf("SocialNavigationMenu", "Owner"), refresh.pick("event_category", "userType"))
        assertFalse(refresh.containsKey("event_action"))
        assertFalse(track(SocialHostEvent.OnSocialVisible)!!.containsKey("event_label"))

        assertNull(track(SocialHostEvent.OnBackClick))
        assertNull(track(SocialHostEvent.OnNavMenuForceClose))
        assertNull(track(SocialHostEvent.OnCreatePostDismiss))
    }
}
