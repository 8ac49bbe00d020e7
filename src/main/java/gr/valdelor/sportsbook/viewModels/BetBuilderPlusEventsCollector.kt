/*
 * Forwards each bet builder plus delegate event into the highlights flow as a
 * ShowAllMarketsUiEffect.
 */
package gr.valdelor.sportsbook.viewModels

class BetBuilderPlusEventsCollector(
    private val viewModel: UpcomingFragmentViewModel
) {
    suspend operator fun invoke() {
        viewModel.betBuilderPlusDelegate.events.collect {
            viewModel._highlightsFlow.emit(
                ShowAllMarketsUiEffect(it)
            )
        }
    }
}
