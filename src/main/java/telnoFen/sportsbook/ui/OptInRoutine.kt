/*
 * Runs the opt-in use case for the current offer and collects its results into OptInCollector.
 */
package telnoFen.sportsbook.ui

internal class OptInRoutine(private val viewModel: StakeOfferViewModel) {
    suspend operator fun invoke() {
        viewModel.optInUseCase(viewModel.offerId).collect(OptInCollector(viewModel))
    }
}
