/*
 * Team flag display data, keyed by team and league, hidden and without a logo by default.
 */
package gr.valdelor.sportsbook.viewModels.hottab

data class ParticipantFlagUiModel(
    val teamId: String,
    val leagueId: String,
    val isVisible: Boolean? = false,
    val logoUrl: String? = null
)
