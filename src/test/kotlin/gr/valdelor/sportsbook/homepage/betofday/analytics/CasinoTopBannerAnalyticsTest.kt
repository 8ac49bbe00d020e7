package gr.valdelor.sportsbook.homepage.betofday.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CasinoTopBannerAnalyticsTest {

    @Test
    fun theBannerPositionNamesTheLabelAndOnlyTheGivenExtrasAreSent() {
        val event = CasinoTopBannerAnalytics.buildEvent(
            eventAction = "Click",
            position = 2,
            bannerType = "casino",
            offerName = "Free spins",
            gameEntryButton = CasinoTopBannerAnalytics.GameEntryButton.Cta,
            casinoCategory = "Slots",
            jackpotPoolName = "Mega",
        )
        val values = event.properties.values
        assertEquals("betOfDay", event.eventName)
        assertEquals("betOfDay", values["event_category"])
        assertEquals("Click", values["event_action"])
        assertEquals("GTM-bod-banner-position-2", values["event_label"])
        assertEquals("casino", values["bannerType"])
        assertEquals("Free spins", values["offerName"])
        assertEquals("CTA", values["gameEntryButton"])
        assertEquals("Slots", values["casinoCategory"])
        assertEquals("Mega", values["jackpotPoolName"])

        val bare = CasinoTopBannerAnalytics.buildEvent("View", 0, "jackpot").properties.values
        assertEquals("GTM-bod-banner-position-0", bare["event_label"])
        listOf("offerName", "gameEntryButton", "casinoCategory", "jackpotPoolName").forEach {
            assertFalse(it, bare.containsKey(it))
        }
        assertEquals(
            "Banner",
            CasinoTopBannerAnalytics.buildEvent("Click", 1, "casino", gameEntryButton = CasinoTopBannerAnalytics.GameEntryButton.Banner)
                .properties.values["gameEntryButton"],
        )
    }
}
