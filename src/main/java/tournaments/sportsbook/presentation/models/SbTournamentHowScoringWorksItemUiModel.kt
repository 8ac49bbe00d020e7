/*
 * One entry of a how-scoring-works list: numeric id and icon, title and description.
 */
package tournaments.sportsbook.presentation.models

data class SbTournamentHowScoringWorksItemUiModel(
    val id: Int,
    val icon: Int,
    val title: String,
    val description: String,
)
