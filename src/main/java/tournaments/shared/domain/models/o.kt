/*
 * Upcoming tournaments keyed by date, iterated in insertion order, each date listing its time
 * slots.
 */
package tournaments.shared.domain.models

import java.util.LinkedHashMap

data class TournamentsUpcomingData(
	val groups: LinkedHashMap<TournamentUpcomingDate, List<TournamentUpcomingTimeSlot>>,
)
