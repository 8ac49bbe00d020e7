/*
 * Defines one function object whose behaviour is fixed by kind at construction. Each kind casts
 * its input to a single expected type and returns an updated copy or a derived value.
 */
package tournaments.sportsbook.presentation.screens.details

import tournaments.sportsbook.presentation.screens.details.State as DetailsState
import trivia.presentation.TriviaGameState
import trivia.presentation.ViewState
import trivia.presentation.components.errors.LeaderboardResultsError
import cyroVan.participating.ui.ParticipatingCyroVanState

class TournamentDetailsReducer(private val kind: Int) : (Any?) -> Any? {
    /**
     * If the input type does not match the chosen kind, the cast throws ClassCastException. Any
     * kind outside 0 to 3 falls to the last branch.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> (p1 as DetailsState).copy(notOptedInRedirectDialogVisible = true)
        1 -> (p1 as TriviaGameState).copy(
            gameState = ViewState.ErrorState(LeaderboardResultsError.Generic),
        )
        // For example, an input of 3.0f returns 1.5f.
        2 -> (p1 as Float) * 0.5f
        3 -> Unit
        else -> (p1 as ParticipatingCyroVanState).copy(isLoading = false, uiModel = null)
    }
}
