/*
 * Forwards the view-all-teams intent unchanged to the show-all-markets stream.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.viewModels.hottab.TeamsIntent

suspend fun LeagueFragmentViewModel.onViewAllTeamsClicked(effect: TeamsIntent.ViewAllTeams) {
    showAllMarketsEvents.emit(effect)
}
