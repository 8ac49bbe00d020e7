/*
 * Handles one countdown tick. At zero or below, it clears the counter, resets the leaderboard and
 * cancels the job. Otherwise, it updates the formatted countdown and may show a warning toast.
 */
package social.leaderboard

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText
import gr.valdelor.sportsbook.helpers.toasts.ToastType
import social.ui.components.leaderboard.counter.CounterState
import kotlin.time.Duration.Companion.hours

suspend fun LeaderboardViewModel.onCountDownTick(remainingTime: Long) {
    if (remainingTime <= 0L) {
        this.updateState { copy(counterState = CounterState.None) }
        this.resetLeaderboard()
        this.job?.cancel()
    } else {
        // This is read before the update, so the hour check below tests the counter kind from the
        // previous tick, not the new one.
        val currentState = this.getState()
        this.updateState { setFormattedCountDown(remainingTime) }
        // This is 3,600,000 ms. A tick of 3,599,999 passes the check only if the earlier counter
        // state was HoursMinutes.
        val oneHourInMillis = 1.hours.inWholeMilliseconds

        // Warn when the countdown drops below one hour while still shown in hours and minutes
        if (remainingTime < oneHourInMillis && currentState.counterState is CounterState.HoursMinutes) {
            this.setEffect {
                LeaderboardEffect.ShowToastMessage(
                    UiText.ResourceText(R.string.social___leaderboard_toast_leaderboard_update_soon),
                    ToastType.INFO
                )
            }
        }
    }
}
