/*
 * Hands a league-row tap to the view model's onLeagueSelectCallbackBody as a coroutine in
 * viewModelScope on the IO dispatcher, so the tap returns at once.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import kotlinx.coroutines.launch

class LeagueSelectCallback(private val viewModel: LeaguePickerViewModel) : (LeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: LeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.onLeagueSelectCallbackBody(leagueUiModel)
        }
    }
}
