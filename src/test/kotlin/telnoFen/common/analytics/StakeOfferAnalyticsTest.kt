package telnoFen.common.analytics

import arch.navigation_actions.utils.panel.PanelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import telnoFen.common.analytics.StakeOfferAnalytics.AnalyticsStakeOffersType

class StakeOfferAnalyticsTest {

    private val offer = StakeOfferAnalyticsModel("Weekly stake", "10 free spins", "casino", "casino", "Casino Offer")

    @Test
    fun aTrackedOfferCarriesTheSharedDefaultsItsActionAndItsFields() {
        val event = StakeOfferAnalytics.Sports
        event.trackEventAction(StakeOfferAnalytics.EventAction.OFFER_DETAILS)
        event.putOfferModel(offer.copy(playUrl = "https://play/1"))

        assertEquals("Stake_and_Get", event.eventName)
        assertEquals(
            mapOf(
                "event_category" to "Stake_and_Get", "pageType" to "Offers Main Page", "event_action" to "Offer Details",
                "offerName" to "Weekly stake", "offerLabel" to "Casino Offer", "offerProductType" to "casino",
                "rewardType" to "10 free spins", "domainType" to "casino", "redirectionURL" to "https://play/1",
            ),
            event.properties.values,
        )
    }

    @Test
    fun anOfferWithoutAPlayLinkSendsNoLinkKey() {
        val event = StakeOfferAnalytics.Casino
        event.putOfferModel(offer)

        assertFalse(event.properties.values.containsKey("redirectionURL"))
    }

    @Test
    fun onlyTheStakeOfferPanelsHaveAProductTypeAndLabel() {
        assertEquals(AnalyticsStakeOffersType.SPORTS, AnalyticsStakeOffersType.fromPanelType(PanelType.SPORTS_STAKE_OFFER))
        assertEquals(AnalyticsStakeOffersType.CASINO, AnalyticsStakeOffersType.fromPanelType(PanelType.CASINO_STAKE_OFFER))
        assertEquals(AnalyticsStakeOffersType.NONE, AnalyticsStakeOffersType.fromPanelType(PanelType.CALENDAR))
        assertEquals(AnalyticsStakeOffersType.NONE, AnalyticsStakeOffersType.fromPanelType(null))
        assertEquals("" to "", AnalyticsStakeOffersType.NONE.let { it.productType to it.offerLabel })
    }
}
