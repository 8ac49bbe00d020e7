package cyroVan.common.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class CyroVanAnalyticsTest {

    private val model = OfferAnalyticsModel(
        offerName = "Deposit match",
        domain = "sports",
        offerProductType = "freebet",
        offerPosition = 2,
        depositType = "first_deposit",
        multiStageState = "1",
    )

    private val offerFields = mapOf(
        "offerLabel" to "WELCOME OFFER",
        "offerName" to "Deposit match",
        "domainType" to "sports",
        "offerProductType" to "freebet",
        "multistage" to "1",
    )

    private fun CyroVanAnalytics.fields(): Map<String, Any?> = properties.values

    @Test
    fun theWelcomeOfferEventsCarryTheOfferUnderTheirOwnActionCategoryAndName() {
        val pageView = CyroVanAnalytics.Builder().pageViewEvent(model)
        assertEquals("DepositOffers", pageView.eventName)
        assertEquals(
            offerFields + mapOf(
                "event" to "DepositOffers",
                "event_category" to "Deposit Offers",
                "event_action" to "PageView",
                "event_label" to "first_deposit",
            ),
            pageView.fields(),
        )

        val depositClick = CyroVanAnalytics.Builder().depositClickEvent(model)
        assertEquals("DepositClicks", depositClick.eventName)
        assertEquals(
            offerFields + mapOf(
                "event" to "DepositClicks",
                "event_category" to "Deposit Clicks",
                "event_action" to "Deposit Offers",
                "event_label" to "first_deposit",
            ),
            depositClick.fields(),
        )
    }

    @Test
    fun theBackButtonEventHasNoLabelAndTheBuilderItIsCalledOnStaysEmpty() {
        val builder = CyroVanAnalytics.Builder()
        val back = builder.backButtonEvent(model)

        assertEquals("DepositOffers", back.eventName)
        assertEquals(
            offerFields + mapOf(
                "event" to "DepositOffers",
                "event_category" to "Deposit Offers",
                "event_action" to "BackButton",
            ),
            back.fields(),
        )
        assertFalse(back.fields().containsKey("event_label"))
        assertEquals("", builder.eventName)
        assertEquals(emptyMap<String, Any?>(), builder.fields())
    }
}
