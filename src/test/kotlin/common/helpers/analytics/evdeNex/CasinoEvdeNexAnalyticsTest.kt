package common.helpers.analytics.evdeNex

import org.junit.Assert.assertEquals
import org.junit.Test

class CasinoEvdeNexAnalyticsTest {

    @Test
    fun aRewardsEventOnTheGamePageSendsTheOfferWithItsOneBasedPosition() {
        val event = CasinoEvdeNexAnalytics.Factory.create(CasinoEvdeNexAnalyticsEnums.Label.BannerClick, "c-9", "Spins", 0)

        assertEquals("EvdeNex", event.eventName)
        assertEquals(
            mapOf(
                "pageType" to "GamePage", "event_category" to "EvdeNex", "event_action" to "My rewards",
                "event_label" to CasinoEvdeNexAnalyticsEnums.Label.BannerClick.value,
                "campaignID" to "c-9", "offerName" to "Spins", "offerPosition" to "1",
            ),
            event.properties.values,
        )
    }

    @Test
    fun missingOfferFieldsAreLeftOut() {
        val event = CasinoEvdeNexAnalytics.Factory.create(CasinoEvdeNexAnalyticsEnums.Label.BannerClick, null, null, null)

        assertEquals(setOf("pageType", "event_category", "event_action", "event_label"), event.properties.values.keys)
    }
}
