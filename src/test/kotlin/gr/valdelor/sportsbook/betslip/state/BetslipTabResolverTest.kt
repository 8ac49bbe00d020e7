package gr.valdelor.sportsbook.betslip.state

import com.selrinix.sportsbook.betslip.model.BetslipLegState
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class BetslipTabResolverTest {

    private class NoConfiguration : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private fun leg(
        live: Boolean = false,
        maxLegs: Int = 1,
        outcome: Int? = null,
        combinable: Boolean = false,
        editable: Boolean = true,
    ) = object : BetslipLegState {
        override fun getLegIndex() = 0
        override fun getMaxLegs() = maxLegs
        override fun getSelectedOutcome() = outcome
        override fun isCombinable() = combinable
        override fun isEditable() = editable
        override fun isLive() = live
    }

    @Test
    fun liveLegTakesTheFirstTabBeforeAnyOtherRule() {
        assertEquals(1, BetslipTabResolver(NoConfiguration()).resolveTabState(leg(live = true, maxLegs = 3, outcome = 2)))
    }

    @Test
    fun lockedCombinableLegFallsBackToTheFourthTabWithoutAConfiguredComboTab() {
        val resolver = BetslipTabResolver(NoConfiguration())
        assertEquals(4, resolver.resolveTabState(leg(maxLegs = 3, combinable = true, editable = false)))
        assertEquals(2, resolver.resolveTabState(leg(maxLegs = 3, combinable = true, editable = true)))
    }

    @Test
    fun multipleSelectionsKeepTheCurrentTab() {
        val resolver = BetslipTabResolver(NoConfiguration())
        resolver.update(leg(maxLegs = 3, outcome = 2))
        assertEquals(4, resolver.currentTabCount)
        assertEquals(4, resolver.resolveTabState(leg(maxLegs = 3, combinable = true, editable = true)))
    }
}
