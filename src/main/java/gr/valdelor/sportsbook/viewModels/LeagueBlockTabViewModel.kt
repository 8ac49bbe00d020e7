/*
 * Turns a league block tab into one item for each league block that has events, and pairs each
 * item with the bet builder plus events whose ids appear in that block. Items get consecutive
 * surrogate id ranges, and each item starts expanded unless its block is collapsed.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.ExpandScopeConfigDto
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusState
import gr.valdelor.sportsbook.helpers.FavouriteStoreImpl
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel

class LeagueBlockTabViewModel(
    val leagueBlockDto: LeagueBlockTabDto,
    val showSubTabs: Boolean = false,
    val subTabFilter: SubTabFilterModel? = null,
    betBuilderPlusState: BetBuilderPlusState? = null,
    val localConfiguration: TerritoryManager,
    val userFavourites: FavouriteStoreImpl,
    val expandScopeConfig: ExpandScopeConfigDto? = null
) {
    val title = leagueBlockDto.title
    var expanded = false
    val items: List<LeagueBlockItem>

    init {
        // each block's surrogate id starts after the events of the blocks before it
        var surrogateId = 0
        // Blocks with no events are dropped, so they create no item and don't advance the counter.
        items = leagueBlockDto.leagueBlocks.mapNotNull { leaguesBlock ->
            if (leaguesBlock.events.isEmpty()) {
                null
            } else {
                // Ids that don't parse as Long are skipped, so those events match nothing. Without
                // a state, null is passed on.
                val eventIdsSet = leaguesBlock.events.mapNotNull { it.eventId.toLongOrNull() }.toSet()
                val betBuilderPlusEvents = betBuilderPlusState?.events?.filter { event ->
                    event.eventId in eventIdsSet
                }

                LeagueBlockItem(
                    leaguesBlock,
                    betBuilderPlusEvents,
                    localConfiguration,
                    userFavourites,
                    expandScopeConfig,
                    surrogateId
                ).apply {
                    showSubTabs = this@LeagueBlockTabViewModel.showSubTabs
                    expanded = !leaguesBlock.isCollapsed
                    visible = true
                    // Inside apply, events is this item's list. Example: items holding 3 and 2
                    // events start at 0 and 3.
                    surrogateId += events.size
                }
            }
        }
    }
}
