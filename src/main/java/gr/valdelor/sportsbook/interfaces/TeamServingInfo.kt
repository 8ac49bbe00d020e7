package gr.valdelor.sportsbook.interfaces

/**
 * Each flag is nullable, so it can be true, false or null.
 */
interface TeamServingInfo {
	val isServerHomeTeam: Boolean?
	val isServerAwayTeam: Boolean?
}
