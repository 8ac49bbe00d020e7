/*
 * Relays a tap on a popular league to onPopularLeagueNavigateCallbackBody in a coroutine on
 * viewModelScope with the I/O dispatcher, so the invoking caller returns at once.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import kotlinx.coroutines.launch

class PopularLeagueNavigateCallback(private val viewModel: LeaguePickerViewModel) :
    (PopularLeagueUiModel) -> Unit {
    override fun invoke(popularLeagueUiModel: PopularLeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.onPopularLeagueNavigateCallbackBody(popularLeagueUiModel)
        }
    }
}
