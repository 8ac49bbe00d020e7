/*
 * Fetches smart picks for the event id; invoke lacks the operator modifier, so callers must call
 * it by name.
 */
package gr.valdelor.sportsbook.viewModels

internal class SetupSmartPicksCoroutine2(
    private val viewModel: PreEventViewModel,
    private val eventId: String
) {
    suspend fun invoke() {
        viewModel.smartPicksUseCase.fetchSmartPicks(eventId)
    }
}
