package social.feed.presentation.mappers

import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import social.config.domain.models.feedConfig.FilterConfigModel.DropDownFilterModel
import social.config.domain.models.feedConfig.FilterConfigModel.SingleFilterModel
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog.DeleteOption
import social.feed.FeedSeenItems
import social.feed.presentation.FeedAction2
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.helpers.analytics.EventTracker
import social.helpers.analytics.PostAnalyticsTracker
import social.ui.components.posts.common.PostsEvent

class FeedAnalyticsMapperTest {

    private val engine = AnalyticsEventListener { }
    private val mapper = FeedAnalyticsMapper(PostAnalyticsTracker(engine, AnalyticsPostTypeMapper(), FeedSeenItems()))

    private fun track(action: FeedAction2) = mapper.map(action, null, EventTracker(engine).EventBuilder())

    private val following = SingleFilterModel("1", "following", "Following", LinkedHashMap(), "")
    private val sports = DropDownFilterModel("2", "sports", "Sports", LinkedHashMap(), "", listOf(following))

    @Test
    fun theFeedLandingIsLabelledByItsFilterAndNamesTheDropDownItCameFrom() {
        val topLevel = track(FeedAction2.ScreenShown(following, null))!!.properties.values
        assertEquals("SocialFeed", topLevel["event_category"])
        assertEquals("Feed Main Page", topLevel["pageType"])
        assertEquals("Feed Page Landing", topLevel["event_action"])
        assertEquals("following", topLevel["event_label"])
        assertFalse(topLevel.containsKey("optionSelected"))

        val underParent = track(FeedAction2.ScreenShown(following, sports))!!.properties.values
        assertEquals("following", underParent["event_label"])
        assertEquals("sports", underParent["optionSelected"])

        assertFalse(track(FeedAction2.ScreenShown(null, null))!!.properties.values.containsKey("event_label"))
    }

    @Test
    fun aChosenFilterIsLevelOneAloneAndLevelTwoUnderADropDown() {
        val levelOne = track(FeedAction2.OnPostsFilterSelected(sports, null, AnalyticsUserType.OTHER_PUBLIC))!!.properties.values
        assertEquals("Feed Filters Level 1", levelOne["event_action"])
        assertEquals("sports", levelOne["event_label"])
        assertEquals("Other - Public", levelOne["userType"])
        assertFalse(levelOne.containsKey("optionSelected"))

        val levelTwo = track(FeedAction2.OnPostsFilterSelected(following, sports, AnalyticsUserType.OWNER_PROFILE))!!.properties.values
        assertEquals("Feed Filters Level 2", levelTwo["event_action"])
        assertEquals("following", levelTwo["event_label"])
        assertEquals("sports", levelTwo["optionSelected"])
        assertEquals("Owner", levelTwo["userType"])
    }

    @Test
    fun onlyTrackedPostEventsReachThePostTrackerOnTheFeedPageAndLikesAreNeverSent() {
        val comment = track(
            FeedAction2.OnGenericPostEvent(PostsEvent.CommentClick(9, PostType.GENERIC, 3L, AnalyticsUserType.OTHER)),
        )!!
        assertEquals("SocialPost", comment.eventName)
        assertEquals("Feed Main Page", comment.properties.values["pageType"])
        assertEquals("Comment Action", comment.properties.values["event_label"])

        assertNull(track(FeedAction2.OnGenericPostEvent(PostsEvent.LikePost(9, null, PostType.GENERIC, 3L, AnalyticsUserType.OTHER))))
        assertNull(track(FeedAction2.OnGenericPostEvent(PostsEvent.PostClick(9, PostType.GENERIC, 3L, AnalyticsUserType.OTHER))))
    }

    @Test
    fun theVisibilityPopUpIsAnOnboardingEventLabelledByWhatWasClicked() {
        val labels = listOf(
            FeedAction2.OnAwarenessDialogTextClicked(PrivacyAcknowledgedClickableTextType.PRIVACY_POLICY),
            FeedAction2.OnAwarenessDialogTextClicked(PrivacyAcknowledgedClickableTextType.ACCOUNT_SETTINGS),
            FeedAction2.OnAwarenessDialogTextClicked(PrivacyAcknowledgedClickableTextType.UNKNOWN),
            FeedAction2.OnAwarenessDialogDisplayed,
            FeedAction2.PrivacySettingsConsents,
        ).map { action ->
            val event = track(action)!!.properties.values
            assertEquals("SocialOnboarding", event["event_category"])
            assertEquals("Onboarding Events", event["event_action"])
            event["event_label"]
        }

        assertEquals(
            listOf(
                "Visibility Settings Pop Up Privacy Notice Click",
                "Visibility Settings Pop Up Account Settings Click",
                null,
                "Visibility Settings Pop Up Appears",
                "Visibility Settings Pop Up CTA Click",
            ),
            labels,
        )
    }

    @Test
    fun aDeleteIsSentAsConfirmedAClosedDialogWithoutChoiceWithTheDefaultsAndOtherActionsNotAtAll() {
        val option = DeleteOption.DeletePost(postId = 4, postType = PostType.GENERIC, userType = AnalyticsUserType.OWNER_PROFILE)
        assertEquals("Delete Post Confirm", track(FeedAction2.DeleteAction(option))!!.properties.values["event_label"])
        assertEquals("Delete Post Cancel", track(FeedAction2.OnCloseDialogClicked(option))!!.properties.values["event_label"])

        val closed = track(FeedAction2.OnCloseDialogClicked(null))!!
        assertEquals("SocialFeed", closed.eventName)
        assertFalse(closed.properties.values.containsKey("event_label"))

        assertNull(track(FeedAction2.Refresh))
        assertNull(track(FeedAction2.OnLoadMorePostsEvent))
        assertNull(track(FeedAction2.OnDialogDismissed))
    }
}
