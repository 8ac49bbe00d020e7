/*
 * Reads the threshold odd from cached configuration, finds the six pack markets, and turns each
 * market's selections into cells of one column per participant. Cells without a usable selection
 * become SelectionUiData.EMPTY. The threshold is passed into every cell, where it decides both
 * locking and odds formatting.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.sportsbook.selection.model.LayoutOrientation
import com.selrinix.sportsbook.selection.model.SelectionButtonLayoutOptions
import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.utils.format.odds.OddsFormatter
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.viewModels.EventViewModel

/**
 * Maps the Sixpack markets/selections of an event to a grid of [SelectionUiData], one row per
 * market and one column per participant.
 */
class SixPackSelectionUiDataMapper(
    val oddsFormatter: OddsFormatter,
    val localConfiguration: LocalConfiguration,
) {

    fun mapSelectionRows(
        event: EventViewModel,
        selectedSelectionIds: Set<String>,
    ): List<List<SelectionUiData>> {
        val cached = localConfiguration.getCachedConfiguration()
        // With no cached configuration or threshold, 1.0f is used, so only the general price below
        // 1.0 rule can lock a selection.
        val thresholdOdd = cached?.getThresholdOdd() ?: 1.0f
        // An event without a six pack view model gets an empty grid.
        val sixpack = event.sixpackViewModel ?: return emptyList()
        // The participant count sets the column count. With two participants, a third selection is
        // dropped, and a market with one selection gets an EMPTY second cell.
        val participantCount = event.participants.size
        // When there is no market list, markets come from the view models, and null entries become
        // MarketDto(s = true).
        val markets = sixpack.markets.ifEmpty {
            sixpack.marketViewModels.map { it?.market ?: MarketDto(s = true) }
        }
        // The view model with the same market id supplies selections only when the market's own
        // list is null.
        return markets.map { market ->
            val viewModel = sixpack.marketViewModels.firstOrNull { it?.market?.id == market.id }
            val vmSelections = viewModel?.market?.selections
            val selections = market.selections ?: vmSelections
            (0 until participantCount).map { columnIndex ->
                selections?.getOrNull(columnIndex)?.let { selection ->
                    selection.createSelectionUiData(
                        eventId = event.eventId,
                        eventName = event.eventName,
                        marketName = market.name ?: "",
                        isMarketSuspended = event.model.isSuspended || market.isSuspended,
                        thresholdOdd = thresholdOdd,
                        eventParticipants = event.participants,
                        isSelected = selectedSelectionIds.contains(selection.selectionId),
                        marketTypeId = market.getTypeId(),
                    )
                } ?: SelectionUiData.EMPTY
            }
        }
    }

    private fun SelectionDto.createSelectionUiData(
        eventId: String,
        eventName: String?,
        marketName: String,
        isMarketSuspended: Boolean,
        thresholdOdd: Float,
        eventParticipants: List<ParticipantDto>,
        isSelected: Boolean,
        marketTypeId: Int,
    ): SelectionUiData? {
        // A selection id or event id that does not parse as a number gives null, and the caller
        // replaces it with SelectionUiData.EMPTY.
        val parsedSelectionId = selectionId.toLongOrNull() ?: return null
        val parsedEventId = eventId.toLongOrNull() ?: return null
        // The cell is locked if the event, market or selection is suspended, or if the price is
        // under 1.0 or under the threshold. For example, with a threshold of 1.05, a price of 1.03
        // is locked.
        val isSuspended = isMarketSuspended || this.isSuspended() ||
            (this.price < 1.0) || (this.price < thresholdOdd)
        // Home and away names come from the first two participants and are blank when missing. An
        // empty shortDescription gives a null name, and eventIsLiveNow is always false here.
        return SelectionUiData(
            id = parsedSelectionId,
            eventId = parsedEventId,
            eventName = eventName,
            marketName = marketName,
            eventIsLiveNow = false,
            teamHomeName = eventParticipants.getOrNull(0)?.name ?: "",
            teamAwayName = eventParticipants.getOrNull(1)?.name ?: "",
            name = shortDescription.ifEmpty { null },
            price = price,
            formattedPrice = SelectionUiData.SelectionTextUtils.formatOdds(
                price,
                thresholdOdd,
                oddsFormatter::formatOdds,
            ),
            isLocked = isSuspended,
            handicap = getHandicap(),
            playerId = getGetPlayerId(),
            teamId = getGetTeamId(),
            typeId = getTypeId(),
            matchComboExcluded =  isMatchComboExcluded(),
            isSelected = isSelected,
            marketTypeId = marketTypeId,
            thresholdOdd = thresholdOdd,
            layoutOptions = SelectionButtonLayoutOptions(true, false, LayoutOrientation.Vertical)
        )
    }
}
