/*
 * Sealed rule variants: casino has a type and minimum stake; sportsbook adds a stake range and
 * minimum odds.
 */
package tournaments.shared.domain.models

sealed class TournamentRules {
	data class Casino(
		val type: TournamentType,
		val minStake: String,
	) : TournamentRules()

	data class Sportsbook(
		val playOn: List<String>,
		val minStake: String,
		val maxStake: String,
		val minOdds: Double,
	) : TournamentRules()
}
