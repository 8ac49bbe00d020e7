/*
 * Bundles the click callbacks of the top events screen into one value that can be passed down as a
 * single object. Most handlers receive an Int alongside the clicked item. onEmptyClick instead
 * gets the empty state and a String.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import com.selrinix.sportsbook.selection.model.SelectionUiData
import com.selrinix.sportsbook.sportpicker.SportPickerUiTab

data class TopEventsUiEvent(
    val onFilterTabClick: (Int, TopEventsFilterTab) -> Unit,
    val onSportTabClick: (Int, SportPickerUiTab) -> Unit,
    val onMarketTabClick: (Int, MarketUiTab) -> Unit,
    val onTopEventClick: (TopEventUiModel, Int) -> Unit,
    val onSelectionClick: (TopEventUiModel, Int, SelectionUiData) -> Unit,
    val onStatsClick: (TopEventUiModel) -> Unit,
    val onMoreButtonClick: () -> Unit,
    val onEmptyClick: (TopEventsUiState.EmptyState, String) -> Unit,
) {
    companion object {
        /**
         * DEFAULT ignores every callback, so it can stand in wherever a TopEventsUiEvent is
         * required but no clicks need handling.
         */
        val DEFAULT = TopEventsUiEvent(
                onFilterTabClick = { _, _ -> },
                onSportTabClick = { _, _ -> },
                onMarketTabClick = { _, _ -> },
                onTopEventClick = { _, _ -> },
                onSelectionClick = { _, _, _ -> },
                onStatsClick = {},
                onMoreButtonClick = {},
                onEmptyClick = { _, _ -> }
        )
    }
}
