/*
 * Stops only the lobby timer and leaves the other timers untouched.
 */
package trivia.presentation

import common.helpers.compose.Timer2

private suspend fun stopLobbyTimer(
    lobbyTimer: Timer2
) {
    lobbyTimer.stop()
}
