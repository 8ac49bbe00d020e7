/*
 * Loads the offer: it marks the state as loading, then either sends a logged-out user to login or
 * collects the offer use case into FetchOfferCollector.
 */
package telnoFen.sportsbook.ui

internal class FetchOfferRoutine(
    private val viewModel: StakeOfferViewModel,
) {
    suspend operator fun invoke() {
        viewModel.updateState { it.copy(loading = true, error = null) }

        if (!viewModel.userHelper.isUserLoggedIn) {
            viewModel.updateState {
                it.copy(
                    loading = false,
                    error = StakeOfferState.LOGIN_REQUIRED_ERROR,
                    isLoggedIn = false,
                )
            }
            // Queues a refresh for after login, and the early return skips the fetch entirely.
            viewModel.pendingActions.add(StakeOfferViewModel.Action2.RefreshAfterLogin)
            viewModel.setEffect { SportsStakeOfferEffect.NavigateToLogin }
            return
        }

        viewModel.getOfferUseCase(viewModel.offerId).collect(FetchOfferCollector(viewModel))
    }
}
