package social.onboarding.analytics

import common.helpers.AnalyticsEventListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.createAlias.CreateAliasEvent

class CreateAliasAnalyticsTest {

    private val mapper = CreateAliasAnalytics()

    private fun track(event: CreateAliasEvent) =
        mapper.map(event, null, EventTracker(AnalyticsEventListener { }).EventBuilder())?.properties?.values

    @Test
    fun theNicknamePagesClicksAreOnboardingEventsWithTheirOwnLabels() {
        val labels = listOf(
            CreateAliasEvent.OnTermsAcceptanceChanged(accepted = true),
            CreateAliasEvent.OnNextClick("neo"),
            CreateAliasEvent.OnOpenTermsAndConditions,
            CreateAliasEvent.OnCloseOnboardingClick,
            CreateAliasEvent.OnTextFieldFocus,
            CreateAliasEvent.OnCloseTc,
        ).map { event ->
            val sent = track(event)!!
            assertEquals("SocialOnboarding", sent["event_category"])
            assertEquals("Onboarding Events", sent["event_action"])
            assertEquals("Nickname Page", sent["pageType"])
            sent["event_label"]
        }

        assertEquals(
            listOf(
                "Terms and Conditions Check",
                "Next Button Click",
                "Terms and Conditions Click",
                "Close Button Click",
                "Click on Text Bar",
                "Terms and Conditions Close Button",
            ),
            labels,
        )
    }

    @Test
    fun typingUntickingTheTermsBackAndThePrivacyPolicyAreNotTracked() {
        assertNull(track(CreateAliasEvent.OnAliasChanged("ne")))
        assertNull(track(CreateAliasEvent.OnTermsAcceptanceChanged(accepted = false)))
        assertNull(track(CreateAliasEvent.OnBackClick))
        assertNull(track(CreateAliasEvent.OnOpenPrivacyPolicy))
    }
}
