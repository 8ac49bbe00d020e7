/*
 * Renders one upcoming-date filter entry and turns each of its clicks into a HomeIntent carrying
 * the clicked model and its index, which is passed to onIntent.
 */
package gr.valdelor.sportsbook.betcopilot.ui.components

import androidx.compose.runtime.Composable
import tournaments.shared.presentation.models.TournamentUpcomingDateUiModel
import tournaments.sportsbook.presentation.screens.home.HomeIntent

@Composable
fun Item(
    item: TournamentUpcomingDateUiModel,
    index: Int,
    onIntent: (HomeIntent) -> Unit,
) {
    TournamentUpcomingDatesFilter(
        item = item,
        index = index,
        onItemClick = { item: TournamentUpcomingDateUiModel, clickedItemIndex: Int ->
            onIntent(HomeIntent.OnUpcomingDateFilterClick(item, clickedItemIndex))
        },
    )
}
