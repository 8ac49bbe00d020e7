/*
 * Reducer that replaces a tournament, matched by id, with a replacement in every
 * upcoming-tournament slot of every group. Parts with no real change keep their original
 * references, so untouched groups, slots and the upcomingTournaments object stay identical.
 */
package tournaments.casino.presentation.screens.home

import tournaments.shared.presentation.models.TournamentUiModel
import tournaments.shared.presentation.models.TournamentUiModelList

class ParticipantSwapReducer(
    val target: TournamentUiModel,
    val replacement: TournamentUiModel,
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState {
        val groups = state.upcomingTournaments.groups
        var anyChanged = false
        val newGroups = groups.mapValues { (_, slots) ->
            var slotsChanged = false
            val newSlots = slots.map { slot ->
                val participants = slot.tournaments.tournaments
                // Only the first participant with a matching id in each slot is replaced. For
                // example, [A, B, C] with B matching becomes [A, R, C].
                val index = participants.indexOfFirst { it.id == target.id }
                if (index == -1) return@map slot
                val swapped = participants.swapped(index, replacement)
                // The same reference means the replacement was already in place, so the slot is
                // not rebuilt.
                if (swapped === participants) return@map slot
                slotsChanged = true
                anyChanged = true
                slot.withTournaments(TournamentUiModelList(swapped))
            }
            // A new map is always built, but it is only used when anyChanged is true.
            if (slotsChanged) newSlots else slots
        }
        return state.copy(
            upcomingTournaments = if (anyChanged) {
                state.upcomingTournaments.copy(groups = newGroups)
            } else {
                state.upcomingTournaments
            },
        )
    }

    private fun List<TournamentUiModel>.swapped(
        index: Int,
        replacement: TournamentUiModel,
    ): List<TournamentUiModel> {
        // A new list is copied only when the entry is a different instance.
        if (this[index] === replacement) return this
        return toMutableList().also { it[index] = replacement }
    }
}
