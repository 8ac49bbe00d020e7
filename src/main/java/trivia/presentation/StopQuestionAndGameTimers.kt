/*
 * Stops the question timer, then the game timer, and leaves the lobby timer untouched.
 */
package trivia.presentation

import common.helpers.compose.Timer2

private suspend fun stopQuestionAndGameTimers(
    questionTimer: Timer2,
    gameTimer: Timer2
) {
    questionTimer.stop()
    gameTimer.stop()
}
