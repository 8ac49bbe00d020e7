/*
 * Header title and description plus foreground and background image URLs.
 */
package tournaments.shared.domain.models

data class TournamentsHomeHeader(
	val title: String,
	val description: String,
	val imageUrl: String,
	val backgroundImageUrl: String,
)
