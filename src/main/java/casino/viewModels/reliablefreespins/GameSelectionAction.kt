/*
 * Defines the closed set of intents for the free-spins game selection flow: two payload-free
 * navigation objects and two data classes carrying eligibility or a chosen game. Each one
 * overrides toString with a short label for logging.
 */
package casino.viewModels.reliablefreespins

import com.selrinix.mvi.MviIntent

sealed class GameSelectionAction : MviIntent {
    data object GoBackAction : GameSelectionAction() {
        override fun toString(): String = "GoBack"
    }

    data object CloseFeatureAction : GameSelectionAction() {
        override fun toString(): String = "CloseFeature"
    }

    /**
     * Unlike the matching GoToGameSelectionEvent, this also carries the ids of games currently
     * open.
     */
    data class GoToGameSelectionAction(
        val eligibility: RfsEligibility?,
        val currentlyOpenGameIds: List<String>,
        val animateTransition: Boolean,
    ) : GameSelectionAction() {
        override fun toString(): String =
            "GoToGameSelection(eligibility=$eligibility, currentlyOpenGameIds=$currentlyOpenGameIds, animateTransition=$animateTransition)"
    }

    data class GoToGameAction(
        val game: RfsEligibleGame
    ) : GameSelectionAction() {
        override fun toString(): String = "GoToGame(game=$game)"
    }
}
