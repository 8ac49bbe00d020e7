/*
 * Past tournaments tab state: unvisited and loading at first, with ten items visible.
 */
package tournaments.shared.presentation.models

data class PastTournamentsTabState(
    val visited: Boolean = false,
    val tournaments: TournamentUiModelList = TournamentUiModelList(),
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val visibleCount: Int = 10
)
