/*
 * Wraps an ordered, mutable list of how-to-play items.
 */
package tournaments.shared.domain.models

data class TournamentsHowToPlayInfo(
	val items: ArrayList<TournamentsHowToPlayItem>,
)
