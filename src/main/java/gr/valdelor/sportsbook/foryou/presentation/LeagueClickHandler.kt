/*
 * Click callback for a favorite league: invoke launches a coroutine in the view model's scope, on
 * its default dispatcher, that calls onLeagueNavigateEffect with the league, and returns without
 * waiting.
 */
package gr.valdelor.sportsbook.foryou.presentation

import androidx.lifecycle.viewModelScope
import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import kotlinx.coroutines.launch

class LeagueClickHandler(
    private val viewModel: ForYouFragmentViewModel
) : (ForYouFavoriteLeagueUiModel) -> Unit {

    override fun invoke(leagueUiModel: ForYouFavoriteLeagueUiModel) {
        viewModel.viewModelScope.launch(viewModel.dispatcherProvider.defaultDispatcher) {
            viewModel.onLeagueNavigateEffect(leagueUiModel = leagueUiModel)
        }
    }
}
