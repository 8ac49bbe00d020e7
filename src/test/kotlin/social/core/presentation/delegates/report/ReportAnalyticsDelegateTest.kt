package social.core.presentation.delegates.report

import com.google.gson.Gson
import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.domain.models.posts.PostType
import social.core.domain.models.user.UserType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.core.presentation.models.predefinedText.PredefinedTextContentUiModel
import social.core.presentation.models.predefinedText.PredefinedTextUiModel
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository
import social.profile.presentation.models.ProfileUiModel

class ReportAnalyticsDelegateTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })
    private val noViewer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SocialUserRepository::class.java)) { _, _, _ -> null } as SocialUserRepository
    private val delegate = ReportAnalyticsDelegate(AnalyticsPostTypeMapper(), AnalyticsUserTypeMapper(noViewer))

    // Two reasons ticked in the report modal.
    private val reasons = Gson().fromJson(
        """{"selectedPredefinedTexts":[{"id":2,"text":"Spam"},{"id":5,"text":"Abuse"}]}""",
        PredefinedTextContentUiModel::class.java,
    )
    private val post = ReportState.ReportModal.ReportPostModal(PostType.SETTLED_BET, AnalyticsUserType.OTHER_PUBLIC, AnalyticsPageType.FEED_MAIN_PAGE, reasons, postId = 4)
    private val comment = ReportState.ReportModal.ReportCommentModal(PostType.SETTLED_BET, AnalyticsUserType.OTHER_PUBLIC, AnalyticsPageType.FEED_MAIN_PAGE, reasons, commentId = 8L)
    private val profile = ReportState.ReportModal.ReportProfileModal(
        AnalyticsUserType.OTHER_PUBLIC, AnalyticsPageType.PROFILE_HOME_PAGE, reasons, ProfileUiModel(id = 6L, userType = UserType.INFLUENCER),
    )

    /** The name and properties of the one event sent, or null when nothing was sent. */
    private fun track(event: ReportEvent, state: ReportState?): Pair<String?, Map<String, Any?>>? {
        sent.clear()
        tracker.track(event, state, delegate)
        return sent.singleOrNull()?.let { it.eventName to it.properties.values }
    }

    @Test
    fun postAndCommentReportsAreSocialPostEventsWithThePostTypeTheStoredOwnerTypeAndTheTickedReasons() {
        for (modal in listOf(post, comment)) {
            val postFields = mapOf("event_category" to "SocialPost", "postType" to "settled bets", "userType" to "Other - Public", "pageType" to "Feed Main Page")
            assertEquals(
                "SocialPost" to postFields + mapOf("event_action" to "Report Page Close", "event_label" to "X Button Click"),
                track(ReportEvent.OnCloseClick, modal),
            )
            assertEquals(
                "SocialPost" to postFields + mapOf("event_action" to "Report Prompts", "event_label" to "Report Prompt Click", "optionSelected" to "2, 5"),
                track(ReportEvent.OnPredefinedTextSelected(PredefinedTextUiModel(5, "Abuse", true)), modal),
            )
            assertEquals(
                "SocialPost" to postFields + mapOf("event_action" to "Report Button", "event_label" to "Report Button Click", "optionSelected" to "2, 5"),
                track(ReportEvent.OnReportClicked, modal),
            )
        }
    }

    @Test
    fun aProfileReportIsASocialProfileEventWithTheReportedProfilesOwnTypeAndItsShorterReportLabel() {
        val profileFields = mapOf("event_category" to "SocialProfile", "userType" to "Influencer", "pageType" to "Profile Home Page")
        assertEquals(
            "SocialProfile" to profileFields + mapOf("event_action" to "Report Page Close", "event_label" to "X Button Click"),
            track(ReportEvent.OnCloseClick, profile),
        )
        assertEquals(
            "SocialProfile" to profileFields + mapOf("event_action" to "Report Prompts", "event_label" to "Report Prompt Click", "optionSelected" to "2, 5"),
            track(ReportEvent.OnPredefinedTextSelected(PredefinedTextUiModel(2, "Spam", true)), profile),
        )
        assertEquals(
            "SocialProfile" to profileFields + mapOf("event_action" to "Report Button", "event_label" to "Report Button", "optionSelected" to "2, 5"),
            track(ReportEvent.OnReportClicked, profile),
        )
    }

    @Test
    fun refreshAndTheAgreementTickAreNotSent() {
        assertEquals(null, track(ReportEvent.OnRefresh, post))
        assertEquals(null, track(ReportEvent.OnAgreementSelected(true, emptyList(), PostType.SETTLED_BET, AnalyticsUserType.OTHER_PUBLIC), post))
    }
}
