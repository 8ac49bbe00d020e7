package gr.valdelor.sportsbook.viewModels.hottab

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OfferBannerTypeTest {

    @Test
    fun aBannerTypeIsFoundByItsValueInAnyCase() {
        assertEquals(OfferBannerType.TRIVIA, OfferBannerType.fromValue("trivia"))
        assertEquals(OfferBannerType.BB_BOOST, OfferBannerType.fromValue("BBBOOST"))
        assertEquals(OfferBannerType.ACCA_BET_BOOST, OfferBannerType.fromValue("accaBetBoost"))
    }

    @Test
    fun noBlankOrUnknownValueIsAType() {
        assertNull(OfferBannerType.fromValue(null))
        assertNull(OfferBannerType.fromValue(" "))
        assertNull(OfferBannerType.fromValue("bb_boost"))
    }

    @Test
    fun onlyTheThreeBoostsHaveAMonochromeIcon() {
        val withIcon = OfferBannerType.values().filter { it.newIconRes() != null }

        assertEquals(listOf(OfferBannerType.BB_BOOST, OfferBannerType.ACCA_BET_BOOST, OfferBannerType.GOLDEN_SUB), withIcon)
    }
}
