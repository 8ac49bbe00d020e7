/*
 * Picks the filter tabs to show for a set of market IDs and tracks each market's chosen option.
 * Tabs are filtered, optionally have Home and Away swapped, and are then keyed by type in list
 * order; the option store is read and rewritten, so a choice persists while it is still available.
 */
package gr.valdelor.sportsbook.betbuilderplus

import gr.valdelor.sportsbook.models.eventFilters.PlayersTeamTabType
import gr.valdelor.sportsbook.models.eventFilters.SubTabFiltersTabsDto

import java.util.Collections

class BetBuilderPlusTabMapper(
    filtersMapper: BetBuilderPlusUtils,
    val marketsMapper: BetBuilderPlusMarketsMappers,
) {

    companion object {

        /** Selects tabs that have at least one market matching the provided set of market IDs. */
        fun selectTabsByMarketIds(
            marketIds: Set<Long>,
            tabs: List<SubTabFiltersTabsDto>,
            shouldReverseHomeAway: Boolean,
        ): LinkedHashMap<String?, SubTabFiltersTabsDto> {
            // A tab is kept when any numeric market type on it or on its nested filters is in
            // marketIds. For example, types "12" and "abc" plus a nested "40" give IDs 12 and 40,
            // so marketIds {40} keeps the tab, and a tab with only non-numeric types is dropped.
            return tabs.filter { tab ->
                // Collect market types from the tab itself and from its nested filters
                val allTypes = (tab.getMarketTypes() + tab.getFilters().flatMap { it.getMarketTypes() })

                // Convert marketType strings to numeric IDs when possible and ignore invalid ones
                val tabMarketIds = allTypes
                    .mapNotNull { typeStr ->
                        typeStr.toLongOrNull()
                    }

                if (tabMarketIds.isEmpty()) {
                    return@filter false
                } else {
                    tabMarketIds.any { marketId ->
                        marketId in marketIds
                    }
                }
            }
                .let { tabsList ->
                    // Optionally swap HOME and AWAY positions
                    if (!shouldReverseHomeAway) {
                        tabsList
                    } else {
                        val homeIndex = tabsList.indexOfFirst { it.getType() == PlayersTeamTabType.Home.type }
                        if (homeIndex == -1) {
                            tabsList
                        } else {
                            val awayIndex = tabsList.indexOfFirst { it.getType() == PlayersTeamTabType.Away.type }
                            if (awayIndex == -1) {
                                tabsList
                            } else {
                                // Only the first Home tab and the first Away tab are swapped in
                                // place, so [Home, Draw, Away] becomes [Away, Draw, Home]; if
                                // either is missing, the order stays as it was.
                                Collections.swap(tabsList, homeIndex, awayIndex)
                            }
                            tabsList
                        }
                    }
                }
                .associateByTo(LinkedHashMap()) { it.getType() }
        }

        fun resolveSelectedOption(
            marketId: Long,
            availableNames: Set<String>,
            selectedStore: MutableMap<Long, String>,
        ): String? {
            val stored = selectedStore[marketId]
            // A stored choice wins only while it is still available; otherwise the first name in
            // the set's iteration order is used. For example, a stored "Shots" with
            // {"Goals","Cards"} gives "Goals". An empty set returns null and leaves the store
            // unchanged, and the written-back value makes the fallback stick for later calls.
            val resolved = when {
                stored != null && stored in availableNames -> stored
                else -> availableNames.firstOrNull()
            } ?: return null
            selectedStore[marketId] = resolved
            return resolved
        }
    }
}
