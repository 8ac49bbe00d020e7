/*
 * Turns each result of the offer fetch flow into a whole new screen state, built either from the
 * offer or from the fetch error.
 */
package telnoFen.sportsbook.ui

import com.selrinix.utils.Result2
import kotlinx.coroutines.flow.FlowCollector

internal class FetchOfferCollector(
    private val viewModel: StakeOfferViewModel,
) : FlowCollector<Result2> {
    override suspend fun emit(value: Result2) {
        when (value) {
            is Result2.Success ->
                viewModel.updateState {
                    // Only isLoggedIn is carried over from the current state.
                    StakeOfferState.fromOffer(value.data, this.isLoggedIn)
                }
            is Result2.Failure ->
                viewModel.updateState {
                    StakeOfferState.fromFetchError(value.error, this.isLoggedIn)
                }
        }
    }
}
