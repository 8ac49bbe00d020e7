package social.helpers.analytics

import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.domain.models.posts.PostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.dialog.ConfirmDialog.DeleteDialog.DeleteOption
import social.core.presentation.models.posts.menuOptions.PostMenuOption
import social.feed.FeedSeenItems

class PostAnalyticsTrackerTest {

    private val engine = AnalyticsEventListener { }
    private val tracker = PostAnalyticsTracker(engine, AnalyticsPostTypeMapper(), FeedSeenItems())

    private fun builder() = EventTracker(engine).EventBuilder()

    @Test
    fun aPostDeletionIsLabelledByTheUsersChoiceAndCarriesThePostAndOwner() {
        val delete = DeleteOption.DeletePost(postId = 4, postType = PostType.HIGHLIGHTS, userType = AnalyticsUserType.OWNER_PROFILE)

        val confirmed = builder().also { tracker.trackDialogAction(delete, it, isConfirm = true) }.properties.values
        val cancelled = builder().also { tracker.trackDialogAction(delete, it, isConfirm = false) }.properties.values

        assertEquals("Delete Post Confirm", confirmed["event_label"])
        assertEquals("Delete Post Cancel", cancelled["event_label"])
        assertEquals("highlights", confirmed["postType"])
        assertEquals("Owner", cancelled["userType"])
    }

    @Test
    fun onlyAReportedPostNamesItsOwnerType() {
        val report = builder().also {
            tracker.trackMenuOption(PostMenuOption.ReportPost, PostType.GENERIC, AnalyticsUserType.ADMIN, it)
        }.properties.values
        val share = builder().also {
            tracker.trackMenuOption(PostMenuOption.SharePost, PostType.GENERIC, AnalyticsUserType.ADMIN, it)
        }.properties.values

        assertEquals("Report Post Click", report["event_label"])
        assertEquals("Admin", report["userType"])
        assertEquals("generic", share["postType"])
        assertFalse(share.containsKey("userType"))
    }
}
