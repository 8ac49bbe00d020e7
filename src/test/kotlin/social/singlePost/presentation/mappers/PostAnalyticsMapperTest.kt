package social.singlePost.presentation.mappers

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.domain.models.posts.PostType
import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog.DeleteOption
import social.feed.FeedSeenItems
import social.helpers.analytics.EventTracker
import social.helpers.analytics.PostAnalyticsTracker
import social.helpers.user.SocialUserRepository
import social.profile.presentation.models.ProfileUiModel
import social.singlePost.presentation.SinglePostEvent
import social.ui.components.comments.CommentAction
import social.ui.components.posts.common.PostsEvent

class PostAnalyticsMapperTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val engine = AnalyticsEventListener { sent += it }
    private val tracker = EventTracker(engine)
    private val noViewer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, _, _ -> null } as SocialUserRepository
    private val mapper = PostAnalyticsMapper(
        PostAnalyticsTracker(engine, AnalyticsPostTypeMapper(), FeedSeenItems()),
        AnalyticsUserTypeMapper(noViewer),
        AnalyticsPostTypeMapper(),
    )
    private val owner = ProfileUiModel(id = 6L, userType = UserType.INFLUENCER)

    /** The properties of the one event sent (none without a loaded post), or null when nothing was sent. */
    private fun track(event: SinglePostEvent): Map<String, Any?>? {
        sent.clear()
        tracker.track(event, null, mapper)
        return sent.singleOrNull()?.properties?.values
    }

    @Test
    fun theCommentBarAndAPostedCommentNameTheirOwnLabelWithThePostTypeAndTheOwnersType() {
        // This page sends the owner's type by its constant's name, where the other social pages send its title.
        val page = mapOf("event_category" to "SocialPost", "pageType" to "Single Post Page", "postType" to "casino win", "userType" to "INFLUENCE")
        assertEquals(
            page + mapOf("event_action" to "Post Comment", "event_label" to "Comment Text Bar Click"),
            track(SinglePostEvent.OnCommentBarClicked(owner, PostType.CASINO_WIN)),
        )
        assertEquals("SocialPost", sent.single().eventName)
        assertEquals(
            page + mapOf("event_action" to "Post Comment", "event_label" to "Post Comment Click"),
            track(SinglePostEvent.OnCommentToPost(3, owner, PostType.CASINO_WIN)),
        )
    }

    @Test
    fun aCommentsButtonsCarryThePostAndCommentOwnersButAProfileVisitOnlyItsLabelAndACommentLikeIsNotSent() {
        val drawer = track(SinglePostEvent.OnGenericCommentEvent(
            CommentAction.OnOpenCommentDrawer(8L, 6L, PostType.GENERIC, AnalyticsUserType.ADMIN, AnalyticsUserType.OTHER_PRIVATE),
        ))!!
        assertEquals(listOf("Comment Action Buttons", "More Button Click", "Admin", "Other - Private"), listOf(drawer["event_action"], drawer["event_label"], drawer["userType"], drawer["owner"]))

        val likes = track(SinglePostEvent.OnGenericCommentEvent(CommentAction.OnOpenCommentLikes(8L, AnalyticsUserType.ADMIN, AnalyticsUserType.OWNER_PROFILE)))!!
        assertEquals(listOf("No of Comment Likes Click", "Admin", "Owner"), listOf(likes["event_label"], likes["userType"], likes["owner"]))

        assertEquals(
            mapOf("event_category" to "SocialPost", "pageType" to "Single Post Page", "event_action" to "Comment Action Buttons", "event_label" to "Profile Visit"),
            track(SinglePostEvent.OnGenericCommentEvent(CommentAction.OnOpenProfile(6L))),
        )
        assertNull(track(SinglePostEvent.OnGenericCommentEvent(CommentAction.OnLikeComment(8L, null, AnalyticsUserType.ADMIN, AnalyticsUserType.OTHER))))
    }

    @Test
    fun ofThePostsOwnEventsOnlyTrackedOnesAreSentNeverALikeAndADeleteIsConfirmedOnlyByItsAction() {
        assertEquals("Single Post Page", track(SinglePostEvent.OnGenericPostEvent(PostsEvent.OpenComments(3, PostType.GENERIC, AnalyticsUserType.OTHER)))!!["pageType"])
        assertNull(track(SinglePostEvent.OnGenericPostEvent(PostsEvent.LikePost(3, null, PostType.GENERIC, 6L, AnalyticsUserType.OTHER))))
        assertNull(track(SinglePostEvent.OnGenericPostEvent(PostsEvent.PostClick(3, PostType.GENERIC, 6L, AnalyticsUserType.OTHER))))

        val delete = DeleteOption.DeletePost(postId = 3, postType = PostType.GENERIC, userType = AnalyticsUserType.OWNER_PROFILE)
        assertEquals("Delete Post Confirm", track(SinglePostEvent.DeleteAction(delete))!!["event_label"])
        assertEquals("Delete Post Cancel", track(SinglePostEvent.CloseDialog(delete))!!["event_label"])

        assertNull(track(SinglePostEvent.OnAddCommentClicked))
        assertNull(track(SinglePostEvent.OnPostPredefinedCommentClicked))
        assertNull(track(SinglePostEvent.OnRefreshPost))
        assertNull(track(SinglePostEvent.OnNavigateBack))
    }
}
