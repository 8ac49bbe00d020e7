/*
 * Holds market tabs, finds the one flagged current, and maps a tab's tutorials to market models.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.mappers.FilterTutorialMapper
import gr.valdelor.sportsbook.models.MarketTabDto

class FilterViewModel {

    /**
     * Must be assigned before findCurrentTab runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketTabs: List<MarketTabDto>

    fun findCurrentTab(): MarketTabDto? {
        return marketTabs.firstOrNull { it.currentTab }
    }

    companion object {
        fun List<MarketTabDto>.tutorialsOfTab(index: Int) =
            this[index].tutorials?.map { tutorial -> FilterTutorialMapper.toMarketModel(tutorial) }.orEmpty()
    }
}
