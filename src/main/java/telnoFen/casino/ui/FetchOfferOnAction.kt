/*
 * Handles a refresh request for the stake-offer view model. After login, it fetches the offer only
 * when the user is logged in, and otherwise updates state through StateUpdateMapper. The Boolean
 * result tells whether a fetch was started.
 */
package telnoFen.casino.ui

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.myBets.actions.StateUpdateMapper
import kotlinx.coroutines.launch

class FetchOfferOnAction(/* captured environment */ val viewModel: CasinoStakeOfferViewModel) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (p1 as CasinoStakeOfferViewModel.Refresh) {
            CasinoStakeOfferViewModel.Refresh.RefreshAfterLogin -> {
                if (!viewModel.userHelper.isLoggedIn) {
                    viewModel.updateState(
                        transforms = StateUpdateMapper(16),
                    )
                    false
                } else {
                    // launch returns at once, so true means the fetch has started, not that it has
                    // finished.
                    viewModel.viewModelScope.launch { viewModel.fetchOffer() }
                    true
                }
            }
        }
    }
}
