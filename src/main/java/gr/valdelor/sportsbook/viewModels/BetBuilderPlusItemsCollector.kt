/*
 * Mirrors the delegate's bet builder plus items into the screen state and, when the upcoming
 * calendar is enabled, into the calendar state as well. Because collectLatest is used, handling of
 * an older item list is cancelled as soon as a newer one arrives.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.state.UpcomingComponentsUIState as UpcomingComponentsState
import gr.valdelor.sportsbook.state.UpcomingResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class BetBuilderPlusItemsCollector(
    private val viewModel: UpcomingFragmentViewModel
) {
    suspend operator fun invoke() {
        // Any screen state that is not Success, such as an Error, is replaced by a fresh Success
        // that holds only these items.
        viewModel.betBuilderPlusDelegate.itemsFlow.collectLatest { bbpItems ->
            viewModel.screenState.value =
                UpcomingResult.Success(
                    (viewModel.screenState.value as? UpcomingResult.Success)?.data?.copy(
                        betBuilderPlusEventsState = bbpItems
                    ) ?: UpcomingComponentsState(
                        betBuilderPlusEventsState = bbpItems
                    )
                )

            // also update the BBP items of the calendar state
            if (viewModel.upcomingCalendarEnabled) {
                viewModel.upcomingCalendarDelegate.calendarFlow.update {
                    it.copy(betBuilderPlusEventsState = bbpItems)
                }
            }
        }
    }
}
