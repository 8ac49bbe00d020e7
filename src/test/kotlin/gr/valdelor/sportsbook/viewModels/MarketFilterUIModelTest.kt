package gr.valdelor.sportsbook.viewModels

import org.junit.Assert.assertEquals
import org.junit.Test

class MarketFilterUIModelTest {

    private fun tab(name: String, type: String, current: Boolean = false) =
        MarketFilterItemUIModel(tabName = name, currentTab = current, type = type, id = null, phaseUrl = null)

    // Two tabs share the goals type.
    private val filters = MarketFilterUIModel(
        listMarketFilters = listOf(tab("Main", "main", current = true), tab("Goals", "goals"), tab("Goals 2", "goals"), tab("Cards", "cards")),
        selectedMarketFilter = null,
        recyclerScrollingPosition = 0,
    )

    @Test
    fun choosingATabMakesEveryTabOfItsTypeCurrentAndKeepsItsPosition() {
        val chosen = filters.selectMarketFilter(1)

        assertEquals(listOf(false, true, true, false), chosen.listMarketFilters!!.map { it.currentTab })
        assertEquals("Goals", chosen.selectedMarketFilter!!.tabName)
        assertEquals(1, chosen.recyclerScrollingPosition)

        val back = chosen.selectMarketFilter(3)
        assertEquals(listOf(false, false, false, true), back.listMarketFilters!!.map { it.currentTab })
        assertEquals("Cards", back.selectedMarketFilter!!.tabName)
        assertEquals(3, back.recyclerScrollingPosition)
    }

    @Test
    fun aPositionWithoutATabOrNoTabsGiveTheEmptyFilters() {
        assertEquals(MarketFilterUIModel(), filters.selectMarketFilter(4))
        assertEquals(MarketFilterUIModel(), filters.selectMarketFilter(-1))
        assertEquals(MarketFilterUIModel(), MarketFilterUIModel(listMarketFilters = null).selectMarketFilter(0))
    }
}
