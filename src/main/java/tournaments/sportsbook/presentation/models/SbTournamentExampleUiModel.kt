/*
 * Example tournament card: title texts plus ordered settings and info label/value rows.
 */
package tournaments.sportsbook.presentation.models

data class SbTournamentExampleUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val settings: ArrayList<AttributeUiModel>,
    val info: ArrayList<AttributeUiModel>,
)
