package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Emits a navigation event to open the event screen.
 * @param eventId The unique identifier of the event.
 * @param playerId The identifier of the player related to the event.
 * @param marketSort The market sort to apply on the event screen.
 */
fun HomeFragmentViewModel.navigateToEvent(eventId: String, playerId: String, marketSort: String) {
    // The emit runs in a coroutine and may suspend until the flow can take it, so the caller never
    // blocks on it.
    viewModelScope.launch {
        betOfDayClickEvents.emit(
            HomeFragmentViewModel.NavigationEvent.NavigateToEvent(
                eventId = eventId,
                playerId = playerId,
                marketSort = marketSort
            )
        )
    }
}
