/*
 * Pairs a time string with a mutable list of tournaments under that slot.
 */
package tournaments.shared.domain.models

data class TournamentUpcomingTimeSlot(
	val time: String,
	val tournaments: ArrayList<Tournament>,
)
