/*
 * Runs the opt-out use case for the current offer and feeds its results to WithdrawCollector.
 */
package telnoFen.sportsbook.ui

internal class WithdrawRoutine(private val viewModel: StakeOfferViewModel) {
    suspend operator fun invoke() {
        viewModel.optOutUseCase(viewModel.offerId).collect(WithdrawCollector(viewModel))
    }
}
