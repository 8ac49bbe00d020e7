/*
 * Forwards a tapped favorite-league row's selection flag, league id and sport id to
 * onFavoriteLeagueSelect inside a view-model coroutine.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.FavoriteLeagueUiModel
import kotlinx.coroutines.launch

class FavoriteLeagueSelectCallback(private val viewModel: LeaguePickerViewModel) : (FavoriteLeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: FavoriteLeagueUiModel) {
        // Runs on the IO dispatcher within viewModelScope, so the work stops once the view model
        // is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            onFavoriteLeagueSelect(
                leagueUiModel.isSelected,
                viewModel,
                leagueUiModel.leagueId,
                leagueUiModel.sportId
            )
        }
    }
}
