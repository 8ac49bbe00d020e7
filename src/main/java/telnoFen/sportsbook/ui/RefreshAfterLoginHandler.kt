package telnoFen.sportsbook.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import telnoFen.sportsbook.ui.StakeOfferViewModel.Action

/**
 * Predicate for removeIf: returning true drops the pending action, false keeps it queued for a
 * later consume.
 */
internal class RefreshAfterLoginHandler(private val viewModel: StakeOfferViewModel) :
    (Action) -> Boolean {
    override fun invoke(action: Action) = when (action) {
        Action.RefreshAfterLogin -> {
            // A logged-out user gets the login error instead of a fetch, and the action stays
            // pending.
            val result = if (!viewModel.sbCasinoUserHelper.isLoggedIn) {
                viewModel.updateState {
                    copy(
                        isLoading = false,
                        error = error.copy(visible = true, showLoginAction = true)
                    )
                }
                false
            } else {
                viewModel.viewModelScope.launch { viewModel.fetchOffer() }
                true
            }
            result
        }
    }
}
