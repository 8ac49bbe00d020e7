/*
 * Stops the question, game and lobby timers one after another, in that order.
 */
package trivia.presentation

import common.helpers.compose.Timer2

private suspend fun stopAllTimers(
    questionTimer: Timer2,
    gameTimer: Timer2,
    lobbyTimer: Timer2
) {
    questionTimer.stop()
    gameTimer.stop()
    lobbyTimer.stop()
}
