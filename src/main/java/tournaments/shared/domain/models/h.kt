/*
 * Value-equal date with month and day as strings, used to key upcoming groups.
 */
package tournaments.shared.domain.models

data class TournamentUpcomingDate(
	val month: String,
	val day: String,
)
