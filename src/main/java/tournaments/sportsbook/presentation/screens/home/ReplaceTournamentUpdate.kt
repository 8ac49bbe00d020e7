/*
 * Reducer that swaps the active tournament whose id matches the old tournament's id for the new
 * instance. It copies the list and the active block only when that entry changes by reference.
 * Unchanged input keeps the same inner list and object.
 */
package tournaments.sportsbook.presentation.screens.home

import tournaments.shared.presentation.models.TournamentUiModel

// Replaces the active tournament with the same id, keeping the list untouched when nothing changes.
@Suppress("FunctionNaming")
internal class ReplaceTournamentUpdate(
    private val oldTournament: TournamentUiModel,
    private val newTournament: TournamentUiModel
) : Function1<HomeState, HomeState> {
    override fun invoke(state: HomeState): HomeState {
        var active = state.activeTournaments
        var worldEntries = active.tournaments
        val index = worldEntries.indexOfFirst { it.id == oldTournament.id }
        // With entries [A, B] and B's id matched, B' lands at index 1 in a fresh copy; an id that
        // is not found gives -1 and no copy.
        if (index != -1 && newTournament !== worldEntries[index]) {
            worldEntries = worldEntries.toMutableList().also { it[index] = newTournament }
        }
        if (worldEntries !== active.tournaments) {
            active = active.copy(tournaments = worldEntries)
        }
        return state.copy(activeTournaments = active)
    }
}
