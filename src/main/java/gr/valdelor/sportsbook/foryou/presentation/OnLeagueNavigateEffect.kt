/*
 * Asks the fragment to open a favourite league by emitting a navigation event that carries the
 * league's UI model.
 */
package gr.valdelor.sportsbook.foryou.presentation

import gr.valdelor.sportsbook.foryou.model.favorites.ui.ForYouFavoriteLeagueUiModel
import gr.valdelor.sportsbook.foryou.model.viewmodel.ForYouViewModelEvent

internal suspend fun ForYouFragmentViewModel.onLeagueNavigateEffect(leagueUiModel: ForYouFavoriteLeagueUiModel) {
    // emit is a suspending call, which is why this extension is suspend.
    eventFlow.emit(ForYouViewModelEvent.NavigateToLeague(leagueUiModel))
}
