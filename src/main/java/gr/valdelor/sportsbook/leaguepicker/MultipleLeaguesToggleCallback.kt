/*
 * Turns a toggle on a set of leagues into a coroutine on the view model's I/O dispatcher that
 * passes the toggle model to onMultipleLeaguesToggleCheckedBody.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeagueToggleUiModel
import kotlinx.coroutines.launch

class MultipleLeaguesToggleCallback(private val viewModel: LeaguePickerViewModel) :
    (LeagueToggleUiModel) -> Unit {
    override fun invoke(uiModel: LeagueToggleUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.onMultipleLeaguesToggleCheckedBody(uiModel)
        }
    }
}
