/*
 * Turns one market of an event into the selection buttons shown for that event. Each visible
 * selection becomes a SelectionUiData carrying the event, market and team names, the price, the
 * suspension state and whether its id is in the caller's selected set. The odds threshold from the
 * cached configuration drives both the suspended flag and the formatted price. The list is then
 * cut down to fit the row and wrapped in Selections, together with a flag for a show-more button.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.selections.Selections
import com.selrinix.utils.format.odds.OddsFormatter3
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel

class EventViewModelToSelectionUiDataMapper(
    private val oddsFormatter: OddsFormatter3,
    private val localConfiguration: LocalConfiguration,
) {
    companion object {
        private fun unitMapper(selection: SelectionUiData) {}
    }

    fun createSelectionUiData(
        event: EventViewModel,
        selectedSelectionIds: Set<String>,
        marketViewModel: MarketViewModel?
    ): Selections? {

        // No market means no selection row at all, as opposed to an empty Selections.
        if (marketViewModel == null) return null

        // Null view models, null selections, and event or selection ids that are not numeric are
        // dropped. A non-numeric event id therefore yields an empty list and a Selections whose
        // showMoreButton is false.
        val selectionUiData = marketViewModel.visibleItems.mapNotNull { selectionViewModel ->
            val selectionDto = selectionViewModel?.selection ?: return@mapNotNull null
            val eventId = event.eventId.toLongOrNull() ?: return@mapNotNull null

            val isSelected = selectedSelectionIds.contains(selectionDto.selectionId)

            val marketDto = marketViewModel.model

            val participants = event.participants
            // Falls back to 1 when no configuration is cached, which adds nothing beyond the price
            // < 1.0 check. With a threshold of 1.05, a price of 1.03 is marked suspended even when
            // the event, market and selection are all open.
            val threshold = localConfiguration.getCachedConfiguration()?.thresholdOdd ?: 1f

            SelectionUiData(
                id = selectionDto.selectionId.toLongOrNull() ?: return@mapNotNull null,
                eventId = eventId,
                eventName = event.eventName.orEmpty(),
                marketName = marketDto.name.orEmpty(),
                isSuspended = event.model.isSuspended || marketViewModel.model.isSuspended || selectionDto.isSuspended() || selectionDto.price < 1.0 || selectionDto.price < threshold,
                eventIsLiveNow = event.model.isLiveNow == true,
                teamHomeName = participants?.getOrNull(0)?.name.orEmpty(),
                teamAwayName = participants?.getOrNull(1)?.name.orEmpty(),
                name = selectionDto.name,
                price = selectionDto.price,
                handicap = selectionDto.getHandicap(),
                playerId = selectionDto.getGetPlayerId(),
                teamId = selectionDto.getGetTeamId(),
                typeId = selectionDto.getTypeId(),
                matchComboExcluded = selectionDto.isMatchComboExcluded(),
                isSelected = isSelected,
                marketTypeId = marketDto.getTypeId(),
                thresholdOdd = threshold,
                formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(
                    value = selectionDto.price,
                    threshold = threshold,
                    oddsFormatter::formatOdds
                ),
                layoutOptions = SelectionButtonLayoutOptions(
                    isTitleVisible = true,
                    showSelectionHandicap = true,
                    orientation = LayoutOrientation.Horizontal,
                ),
            )
        }

        // More than three selections leaves room for only two plus the show-more button: 4
        // selections give 2 items and a button, while 3 give all 3 and no button.
        val isMoreThanThree = selectionUiData.size > 3
        val items = selectionUiData.take(if (isMoreThanThree) 2 else 3)

        // The click callback is the companion's unitMapper, whose body is empty.
        return Selections(
            list = items,
            onSelectionClick = Companion::unitMapper,
            showMoreButton = isMoreThanThree,
        )
    }
}
