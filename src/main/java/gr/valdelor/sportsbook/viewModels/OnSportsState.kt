/*
 * Passes the sports from each successful sports state to the quick-stats delegate; every other
 * state is ignored.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.ViewState
import gr.valdelor.sportsbook.models.SportsWithStatus
import kotlinx.coroutines.launch

fun HomeFragmentViewModel.onSportsState(state: ViewState<SportsWithStatus>) {
    when (state) {
        is ViewState.Success -> {
            // The update is launched in viewModelScope on the background dispatcher, so it leaves
            // the caller's thread.
            viewModelScope.launch(dispatcherProvider.background) {
                quickStatsDelegate.update(state.data?.sports)
            }
        }
        else -> {}
    }
}
