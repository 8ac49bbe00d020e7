/*
 * Wraps an ordered list of tournament cards, which is empty when none is given.
 */
package tournaments.shared.presentation.models

data class TournamentUiModelList(
    val tournaments: List<TournamentUiModel> = emptyList(),
)
