package social.onboarding.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.privacySelection.PrivacySelectionContract.ProfileVisibility
import social.onboarding.presentation.privacySelection.PrivacySelectionIntent
import social.onboarding.presentation.privacySelection.PrivacySelectionState

class PrivacySelectionAnalyticsTest {

    private val sent = mutableListOf<AnalyticsEvent>()
    private val tracker = EventTracker(AnalyticsEventListener { sent += it })

    @Test
    fun aVisibilityChangeReportsTheStatesChoiceWithoutALabel() {
        tracker.track(
            PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PUBLIC),
            PrivacySelectionState(ProfileVisibility.PRIVATE),
            PrivacySelectionAnalytics(),
        )
        tracker.track(
            PrivacySelectionIntent.OnProfileVisibilityChanged(ProfileVisibility.PUBLIC),
            PrivacySelectionState(),
            PrivacySelectionAnalytics(),
        )

        val chosen = sent[0].properties.values
        assertEquals("Private", chosen["optionSelected"])
        assertEquals("Visibility Settings Page", chosen["pageType"])
        assertFalse(chosen.containsKey("event_label"))
        assertFalse(sent[1].properties.values.containsKey("optionSelected"))
    }

    @Test
    fun nextAndDismissAreBothSentAsClickNext() {
        tracker.track(PrivacySelectionIntent.OnCLickNext, PrivacySelectionState(), PrivacySelectionAnalytics())
        tracker.track(PrivacySelectionIntent.OnDismiss, null, PrivacySelectionAnalytics())

        assertEquals(listOf("Click Next", "Click Next"), sent.map { it.properties.values["event_label"] })
        assertEquals("SocialOnboarding", sent[1].eventName)
    }
}
