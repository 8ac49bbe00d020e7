/*
 * Calls onCountdown when the countdown is shown and the timer still reports time above zero.
 */
package trivia.presentation.ui.lobby

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import common.helpers.compose.ComposeTimer

@Composable
internal fun LobbyContentCountdownEffect(countDownTimer: ComposeTimer, showCountdown: State<Boolean>, onCountdown: () -> Unit) {
    // Keyed on the flag value, so the check reruns only when it changes.
    LaunchedEffect(key1 = showCountdown.value) {
        if (showCountdown.value && countDownTimer.getTime() > 0L) {
            onCountdown()
        }
    }
}
