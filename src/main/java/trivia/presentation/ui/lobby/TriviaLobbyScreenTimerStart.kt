/*
 * Starts the lobby timer once on first composition; the Unit key stops recompositions from
 * restarting it.
 */
package trivia.presentation.ui.lobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import common.helpers.compose.ComposeTimer

@Composable
private fun TriviaLobbyScreen(timer: ComposeTimer) {
    LaunchedEffect(Unit) {
        timer.start()
    }
}
