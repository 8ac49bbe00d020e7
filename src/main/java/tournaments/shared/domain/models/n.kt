package tournaments.shared.domain.models

/**
 * Holds a mutable ArrayList, which copy() shares between instances.
 */
data class TournamentsPastData(
	val tournaments: ArrayList<Tournament>,
)
