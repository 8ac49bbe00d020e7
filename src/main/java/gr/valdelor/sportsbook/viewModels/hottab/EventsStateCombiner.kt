/*
 * Merges a loaded event list with the current selections, loaded assets and an optional
 * bet-builder state into the list the screen shows. States other than success pass through
 * unchanged. When a bet-builder state exists, its events replace the loaded list entirely.
 * Otherwise each themed card and six-pack item gets its selected flags set from the selection ids,
 * and then team jerseys or logos once assets are loaded. Finally the use case's selected sub-tab,
 * if any, is put at the top.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import androidx.core.graphics.Insets
import common.helpers.assets.AssetsState
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import gr.valdelor.sportsbook.betbuilderplus.BetBuilderPlusState
import gr.valdelor.sportsbook.betbuilderplus.addEventItems
import gr.valdelor.sportsbook.interfaces.ListState
import gr.valdelor.sportsbook.mappers.TeamLogoJerseyMapper
import gr.valdelor.sportsbook.ui.DateUiModel
import gr.valdelor.sportsbook.ui.themedevent.SixPackThemedEventUiModel
import gr.valdelor.sportsbook.ui.themedevent.EventThemedCardUiModel as ThemedEventCardUiModel

class EventsStateCombiner(private val useCase: GetEventsUseCase) {

    operator fun invoke(
        listState: ListState,
        selectionIds: Set<String>,
        assetsState: AssetsState,
        betBuilderState: BetBuilderPlusState?
    ): ListState {
        // Loading, empty and other states carry no items to decorate, so they are returned as they
        // are.
        if (listState !is ListState.Success) return listState

        // In bet-builder mode the loaded list data is not read at all, and selections and assets
        // are not applied to these items.
        var finalItems: List<RecyclerItemDiff> = if (betBuilderState != null) {
            val builderItems = buildList {
                betBuilderState.events.forEach { event ->
                    var eventForList = event
                    val headerDateText = event.header.dateHeaderText
                    if (headerDateText != null) {
                        add(
                            DateUiModel(
                                title = headerDateText,
                                padding = Insets.of(12, 8, 12, 4)
                            )
                        )
                        // The copy drops the header text that was just added as its own
                        // DateUiModel row, so the event passed to addEventItems no longer carries
                        // that date.
                        eventForList = event.copy(header = event.header.copy(dateHeaderText = null))
                    }
                    addEventItems(eventForList)
                }
            }
            builderItems
        } else {
            // Selection ids arrive as strings; ids that are not numbers are skipped
            val selectedIds = selectionIds.mapNotNull { it.toLongOrNull() }.toSet()
            // Only the selected flag is rewritten. For example, ids {"42", "x"} give {42}, so a
            // selection with id 42 is set selected and every other selection is set unselected.
            listState.data.map { eventItem ->
                if (eventItem is ThemedEventCardUiModel) {
                    val selection = eventItem.selectionUiData
                        .map { it.copy(selected = selectedIds.contains(it.selectionId)) }
                    eventItem.copy(selectionUiData = selection)
                } else if (eventItem is SixPackThemedEventUiModel) {
                    val participants = eventItem.event.participantsUiModel
                        .map { list -> list.map { it.copy(selected = selectedIds.contains(it.selectionId)) } }
                    eventItem.copy(event = eventItem.event.copy(participantsUiModel = participants))
                } else eventItem
            }.let { items ->
                val assets = (assetsState as? AssetsState.AssetsLoaded)?.assetsModel
                // While assets are not loaded, items keep whatever jerseys or logos they already
                // had.
                if (assets != null) {
                    items.map { itemWithSelection ->
                        if (itemWithSelection is ThemedEventCardUiModel) {
                            itemWithSelection.copy(
                                participantsUiModel = TeamLogoJerseyMapper.withTeamJerseys(itemWithSelection.participantsUiModel, assets)
                            )
                        } else if (itemWithSelection is SixPackThemedEventUiModel) {
                            useCase.sixPackEventUiMapper.applyTeamLogos(itemWithSelection, assets)
                        } else {
                            itemWithSelection
                        }
                    }
                } else {
                    items
                }
            }
        }

        // The sub-tab item is prepended after both branches, so it heads the list in bet-builder
        // mode as well.
        useCase.selectedSubTab?.let {
            finalItems = listOf(it) + finalItems
        }
        return ListState.Success(finalItems)
    }
}
