/*
 * Turns a favorite-league tap into a coroutine that calls the view model's
 * onFavoriteLeagueNavigate on the dispatcher provider's I/O dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import kotlinx.coroutines.launch

class FavoriteLeagueNavigateCallback(private val viewModel: LeaguePickerViewModel) :
    (FavoriteLeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: FavoriteLeagueUiModel) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            viewModel.onFavoriteLeagueNavigate(leagueUiModel)
        }
    }
}
