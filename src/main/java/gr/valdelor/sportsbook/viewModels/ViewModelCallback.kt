/*
 * Turns a target object and numeric id into a one-argument callback; each id casts both to fixed
 * types, so mismatches throw ClassCastException.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.viewModelScope
import arch.states.LoadState
import gr.valdelor.sportsbook.state.HighlightsComponentsUIState
import kotlinx.coroutines.launch
import java.io.IOException

class ViewModelCallback(private val instance: Any, private val targetId: Int) :
    Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        return when (targetId) {
            // The copy action is launched only for true; false just returns Unit.
            0 -> {
                val viewModel = instance as ChatViewModel
                val shouldCopy = p1 as Boolean
                if (shouldCopy) {
                    viewModel.viewModelScope.launch {
                        viewModel.onBetslipCopyCallbackAction()
                    }
                }
                Unit
            }
            1 -> {
                val viewModel = instance as UpcomingFragmentViewModel
                val filter = p1 as PlayerMarketFilter
                // Runs on the view model's default dispatcher.
                viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
                    viewModel.betBuilderPlusMarketTabClick(filter)
                }
                Unit
            }
            2 -> {
                // Here the target is an IOException; the result is a copy of the passed state
                // carrying it as a load error.
                val exception = instance as IOException
                (p1 as HighlightsComponentsUIState).copy(loadState = LoadState.Error(exception))
            }
            else -> {
                // Any other id returns whatever getLeagueSelections gives for the league id,
                // synchronously.
                val viewModel = instance as LeaguePickerAdapterViewModel
                val leagueId = p1 as String
                viewModel.getLeagueSelections(leagueId)
            }
        }
    }
}
