/*
 * Updates which betting selections are marked as selected across a list of top-event UI models,
 * given a set of selected ids. Simple events hold a flat selection list and six-pack events hold a
 * grid of columns. Each event is copied, and only its selected flags change.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel.Simple as SimpleEventUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventUiModel.SixPack as SixPackEventUi

/**
 * Ids are compared by their toString form, so an item with id 42 is selected only if the set holds
 * "42". Every other item is set to unselected. The event list keeps its order and length.
 */
fun mapSelections(selectedSelectionIds: Set<String>, events: List<TopEventUiModel>): List<TopEventUiModel> {
    return events.map { event ->
        when (event) {
            is SimpleEventUi -> {
                // Null selections stay null. Only the selected flags change.
                event.copy(selections = event.selections?.run {
                    copy(list = list.map { item ->
                        item.copy(isSelected = selectedSelectionIds.contains(item.id.toString()))
                    })
                })
            }

            is SixPackEventUi -> {
                // Each column keeps its length and order, so the grid shape is unchanged.
                event.copy(
                    selectionColumns = event.selectionColumns.map { row ->
                        row.map { item ->
                            item.copy(isSelected = selectedSelectionIds.contains(item.id.toString()))
                        }
                    }
                )
            }
        }
    }
}
