/*
 * Handles a tap on a For You favorite-league row by launching onFavoriteLeagueSelect in
 * viewModelScope on the IO dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import kotlinx.coroutines.launch

/**
 * Because the class implements the function type directly, an instance can be passed anywhere a
 * (ForYouFavoriteLeagueUiModel) -> Unit listener is expected.
 */
class ForYouFavoriteLeagueSelectCallback(private val viewModel: LeaguePickerViewModel) : (
    ForYouFavoriteLeagueUiModel
) -> Unit {
    override fun invoke(leagueUiModel: ForYouFavoriteLeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            onFavoriteLeagueSelect(
                leagueUiModel.isChecked,
                viewModel,
                leagueUiModel.leagueName,
                leagueUiModel.leagueId
            )
        }
    }
}
