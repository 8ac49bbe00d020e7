package tournaments.shared.domain.models

/**
 * Holds the past tournaments list, which copy() shares between instances.
 */
data class TournamentsPastData(
	val tournaments: List<Tournament>,
)
