/*
 * Month and day text that is compared by value when used as a key for the upcoming groups.
 */
package tournaments.shared.presentation.models

data class TournamentUpcomingDateUiModel(
    val month: String,
    val day: String,
)
