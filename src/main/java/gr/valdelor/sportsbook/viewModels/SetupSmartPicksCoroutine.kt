/*
 * Invoking it as a function suspends while the view model's use case fetches smart picks for the
 * event.
 */
package gr.valdelor.sportsbook.viewModels

internal class SetupSmartPicksCoroutine(private val viewModel: PreEventViewModel, private val eventId: String) {
    suspend operator fun invoke() {
        viewModel.smartPicksUseCase.fetchSmartPicks(eventId)
    }
}
