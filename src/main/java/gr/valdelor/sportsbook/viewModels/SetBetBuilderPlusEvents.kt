/*
 * Either pushes events into the bet builder plus delegate or hides it, depending on the enabled
 * flag.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.events.EventDto
import kotlinx.coroutines.flow.update

suspend fun LeagueFragmentViewModel.setBetBuilderPlusEvents(
    isEnabled: Boolean,
    eventsDto: List<EventDto>,
    isHotTab: Boolean,
) {
    if (isEnabled) {
        betBuilderPlusDelegate.updateEvents(
            events = eventsDto,
            combinedGsiResultsEnabled = isHotTab,
            hybridGsiResultsEnabled = isHotTab.not()
        )
    } else {
        // MutableStateFlow.update swaps the state atomically, and only the visibility changes.
        betBuilderPlusDelegate.mutableState.update { it.copy(isVisible = false) }
    }
}
