/*
 * Handles checking a suggested popular league by launching onPopularLeagueSelectBody on the view
 * model's I/O dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import kotlinx.coroutines.launch

class PopularLeagueSelectCallback(private val viewModel: LeaguePickerViewModel) :
    (ForYouFavoriteLeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: ForYouFavoriteLeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            // Only the checked flag, the name and the id are passed, in that order, and the rest
            // of the row model is dropped.
            viewModel.onPopularLeagueSelectBody(leagueUiModel.isChecked, leagueUiModel.leagueName, leagueUiModel.leagueId)
        }
    }
}
