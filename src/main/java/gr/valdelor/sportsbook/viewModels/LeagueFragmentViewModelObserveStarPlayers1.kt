/*
 * Suspends while collecting star players, giving each emission to a StarPlayersCollector bound to
 * this view model.
 */
package gr.valdelor.sportsbook.viewModels

private suspend fun LeagueFragmentViewModel.observeStarPlayers() =
        starPlayersUseCase.starPlayers.collect(StarPlayersCollector(this))
