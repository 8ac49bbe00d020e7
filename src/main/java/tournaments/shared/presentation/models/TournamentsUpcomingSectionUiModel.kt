/*
 * Upcoming tournaments grouped by date and then by time slot, plus a date filter that picks the
 * group.
 */
package tournaments.shared.presentation.models

import kotlin.collections.emptyList
import kotlin.collections.emptyMap

data class TournamentsUpcomingSectionUiModel(
    val filter: UpcomingDateFilterUiModel = UpcomingDateFilterUiModel(emptyList(), 0),
    val groups: Map<TournamentUpcomingDateUiModel, List<TournamentUpcomingTimeSlotUiModel>> = emptyMap(),
) {
    /**
     * Counts across the selected date's slots in order, so after a two-card slot the next slot's
     * second card is 3; returns -1 if the id is absent or no date is selected.
     */
    fun indexOfTournament(id: String): Int {
        return groups[filter.selectedDate].orEmpty()
            .flatMap { it.tournaments.tournaments }
            .indexOfFirst { it.id == id }
    }
}
