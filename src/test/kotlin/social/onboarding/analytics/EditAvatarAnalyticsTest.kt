package social.onboarding.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import social.avatarEditor.AvatarEditorEvent
import social.avatarEditor.State
import social.helpers.analytics.EventTracker

class EditAvatarAnalyticsTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    @Test
    fun eachEditorEventIsAnOnboardingEventOfTheEditAvatarPageWithItsButton() {
        tracker.track(AvatarEditorEvent.OnAvatarReady.INSTANCE, State(), EditAvatarAnalytics())
        tracker.track(AvatarEditorEvent.OnCloseEditor.INSTANCE, null, EditAvatarAnalytics())

        assertEquals(listOf("Ready Button", "Close Button"), sent.map { it.properties.values["event_label"] })
        sent.forEach {
            assertEquals("SocialOnboarding", it.eventName)
            assertEquals("Onboarding Events", it.properties.values["event_action"])
            assertEquals("SocialOnboarding", it.properties.values["event_category"])
            assertEquals("Edit Avatar Page", it.properties.values["pageType"])
        }
    }
}
