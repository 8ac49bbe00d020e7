/*
 * Turns a league tap into a coroutine on the view model's I/O dispatcher that hands the view model
 * and the league to onLeagueNavigateCallbackBlock.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueUiModel
import kotlinx.coroutines.launch

class LeagueNavigateCallback(private val viewModel: LeaguePickerViewModel) : (LeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: LeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            onLeagueNavigateCallbackBlock(viewModel, leagueUiModel)
        }
    }
}
