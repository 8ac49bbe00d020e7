/*
 * Relays a selection on the popular-leagues title to onPopularLeaguesTitleSelectCallbackBody,
 * launched in viewModelScope on the dispatcher provider's I/O dispatcher so the caller does not
 * wait.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.LeaguePickerTitleUiModel
import kotlinx.coroutines.launch

class PopularLeaguesTitleSelectCallback(private val viewModel: LeaguePickerViewModel) :
    (LeaguePickerTitleUiModel) -> Unit {
    override fun invoke(titleUiModel: LeaguePickerTitleUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.onPopularLeaguesTitleSelectCallbackBody(titleUiModel)
        }
    }
}
