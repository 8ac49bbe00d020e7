/*
 * Passes a tapped popular-league row's selection flag, league id and sport id to
 * onPopularLeagueSelect in a coroutine on the view model's IO dispatcher.
 */
package gr.valdelor.sportsbook.leaguepicker

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.leaguepicker.model.ui.PopularLeagueUiModel
import kotlinx.coroutines.launch

/**
 * As a (PopularLeagueUiModel) -> Unit, an instance can serve directly as a click listener.
 */
class PopularLeagueSelectCallback2(private val viewModel: LeaguePickerViewModel) : (PopularLeagueUiModel) -> Unit {
    override fun invoke(leagueUiModel: PopularLeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.ioDispatcher) {
            onPopularLeagueSelect(
                leagueUiModel.isSelected,
                viewModel,
                leagueUiModel.leagueId,
                leagueUiModel.sportId
            )
        }
    }
}
