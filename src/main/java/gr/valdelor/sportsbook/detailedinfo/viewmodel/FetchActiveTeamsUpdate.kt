/*
 * Publishes an active-teams view state into a state flow, moving the current team to the front of
 * a successful list.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import arch.states.ViewState
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import kotlinx.coroutines.flow.MutableStateFlow

internal fun applyActiveTeams(
    flow: MutableStateFlow<ViewState<List<LeagueActiveTeam>?>>,
    viewState: ViewState<List<LeagueActiveTeam>?>,
    currentTeamId: String,
) {
    val processed = if (viewState is ViewState.Success) {
        // A null list is treated as empty, so Success(null) is published as Success of an empty
        // list.
        val teams = viewState.data ?: emptyList()
        val current = teams.firstOrNull { it.id == currentTeamId }
        // E.g. teams A, B, C with current id B become B, A, C; with no match the order is kept.
        val reordered = if (current != null) {
            listOf(current) + teams.filter { it.id != currentTeamId }
        } else {
            teams
        }
        ViewState.Success(reordered)
    } else {
        viewState
    }
    flow.value = processed
}
