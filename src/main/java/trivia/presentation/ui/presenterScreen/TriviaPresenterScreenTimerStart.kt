/*
 * Starts the presenter timer once on first composition; the Unit key keeps recompositions from
 * calling start again.
 */
package trivia.presentation.ui.presenterScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import common.helpers.compose.ComposeTimer

@Composable
private fun TriviaPresenterScreen(timer: ComposeTimer) {
    LaunchedEffect(Unit) {
        timer.start()
    }
}
