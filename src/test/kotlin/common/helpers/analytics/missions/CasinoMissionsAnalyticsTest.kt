package common.helpers.analytics.missions

import org.junit.Assert.assertFalse
import org.junit.Test

class CasinoMissionsAnalyticsTest {

    @Test
    fun anOfferClickWithoutALabelDoesNotSendTheEarlierOffersLabel() {
        val labelled = MissionAnalyticsModel(name = "A", eventLabel = "Expand", rewards = "Spins", domain = "d", userStatus = "s")
        CasinoMissionsAnalytics.DetailsScreenAnalytics.trackOfferClick(labelled, 0)

        val event = CasinoMissionsAnalytics.DetailsScreenAnalytics.trackOfferClick(labelled.copy(name = "B", eventLabel = null), 1)

        assertFalse(event.properties.values.containsKey("event_label"))
    }
}
