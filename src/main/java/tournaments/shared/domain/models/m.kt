/*
 * One how-to-play entry: title, description and an image URL.
 */
package tournaments.shared.domain.models

data class TournamentsHowToPlayItem(
	val title: String,
	val description: String,
	val imageUrl: String,
)
