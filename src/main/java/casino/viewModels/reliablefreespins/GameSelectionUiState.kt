/*
 * Models what the game selection screen shows: a loading placeholder, an unavailable-eligibility
 * error, a games error tied to eligibility, or the pending selection list. PendingSelection
 * derives the selected index and the button label once, at construction, from its own fields.
 */
package casino.viewModels.reliablefreespins

import com.betano.sportsbook.R
import com.selrinix.mvi.MviEffect

sealed class GameSelectionUiState : MviEffect {
    data object Loading : GameSelectionUiState()

    data object EligibilityNotAvailableError : GameSelectionUiState()

    data class GamesError(
        val eligibility: RfsEligibilityUiModel
    ) : GameSelectionUiState()

    data class PendingSelection(
        val eligibility: RfsEligibilityUiModel,
        val games: List<RfsEligibleGameUiModel>,
        val currentlySelectedGame: RfsEligibleGameUiModel?,
        val selectButtonUiModel: RfsSelectGameButtonUiModel,
        val currentlyOpenGameIds: List<String>,
        val assignStatus: RfsAssignStatus
    ) : GameSelectionUiState() {
        // -1 when the selected game is not in the list
        val selectedIndex: Int = games.indexOfFirst { it.id == currentlySelectedGame?.id }
        /**
         * For example, assignStatus ASSIGNED, selected id g1 and open ids [g1, g2] give continue
         * spinning; any other status, a null selection or an id missing from the list gives play
         * now.
         */
        val buttonTextRes: Int = if (isCurrentGameOpen()) {
            R.string.rfs__continue_spinning_caps
        } else {
            R.string.rfs__play_now_caps
        }

        /**
         * True only when the status is ASSIGNED, a game is selected and that game's id appears
         * among the open game ids.
         */
        fun isCurrentGameOpen(): Boolean {
            return assignStatus == RfsAssignStatus.ASSIGNED
                && currentlySelectedGame != null
                && currentlyOpenGameIds.isNotEmpty()
                && currentlyOpenGameIds.contains(currentlySelectedGame.id)
        }
    }
}
