/*
 * Formats session-timer values as label/value rows. showSessionTimer collects elapsed and
 * remaining milliseconds from LiveData as lifecycle-aware state. It passes the elapsed value to
 * showDuration, which shows a formatted duration, and the remaining value to showCountdown, which
 * skips the cases it should not show and renders the rest in whole minutes or seconds.
 */
@file:JvmName("SessionTimerComposables")

package common.services.responsible_gaming.casino_game_page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import common.views.sessiontimers.data.SessionTimersViewModel
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.text.substringBefore

@Composable
fun showCountdown(isEnabled: Boolean, label: String, remaining: Long) {
    // -2 means there is no remaining time to show
    if (remaining == -2L) {
        return
    }

    // A label of only ":" leaves no text before the colon to label the row with.
    if (label == ":") {
        return
    }

    // The absolute value is used, so -90000 ms still reads as 90 seconds.
    val remainingFromBackend = TimeUnit.MILLISECONDS.toSeconds(abs(remaining)).toInt()

    // Countdowns longer than one hour are not shown.
    if (remainingFromBackend > 60 * 60) {
        return
    }

    // A zero countdown is hidden only when the timer is enabled; a disabled one still shows 0".
    if (remainingFromBackend <= 0 && isEnabled) {
        return
    }

    val timerText = label.substringBefore(":")

    val minutes = remainingFromBackend / 60
    val seconds = remainingFromBackend % 60

    // Only one unit is shown: 150 s gives minutes 2 and the text 2', while 45 s gives 45".
    val amountText = if (minutes > 0) {
        "${minutes}'"
    } else {
        "${seconds}\""
    }

    PnlRow(
        label = timerText,
        value = amountText
    )
}

@Composable
fun showDuration(label: String, remaining: Long) {
    val formattedTime = TimeUnit.MILLISECONDS.toSeconds(remaining).toInt().formatTime()
    PnlRow(label = label, value = formattedTime)
}

@Composable
fun showSessionTimer(
    settings: SessionTimersViewModel.SessionTimersSettingsState,
    sessionTimersDataHolder: SessionTimersViewModel,
    ) {
    // Both collectors start at 0L until the LiveData emits.
    val elapsedTime by sessionTimersDataHolder.elapsedTimeLiveData.asFlow().collectAsStateWithLifecycle(0L)
    val remaining by sessionTimersDataHolder.sessionTimeoutLiveData.asFlow().collectAsStateWithLifecycle(0L)

    showDuration(label = settings.loginText, remaining = elapsedTime)
    showCountdown(isEnabled = settings.isEnabled, label = settings.remainingTimerText, remaining = remaining)
}
