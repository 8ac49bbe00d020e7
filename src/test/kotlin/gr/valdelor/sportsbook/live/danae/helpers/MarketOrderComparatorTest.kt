package gr.valdelor.sportsbook.live.danae.helpers

import gr.valdelor.sportsbook.models.field.FieldMenuState
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketOrderComparatorTest {

    @Test
    fun theLineupMenusFollowTheRulesMarketOrderWithUnlistedOnesFirstInTheirOwnOrder() {
        val menus = listOf("goals", "extra", "cards", "corners", "other").map { FieldMenuState(marketId = it, title = it) }

        val sorted = menus.sortedWith(MarketOrderComparator<FieldMenuState>(listOf("corners", "goals", "cards", "goals")))

        assertEquals(listOf("extra", "other", "corners", "goals", "cards"), sorted.map { it.marketId })
    }
}
