/*
 * Tracks whether a tournament is upcoming, available or past, and updates that state at the
 * period's boundaries instead of polling. The state is remembered per active period and starts
 * from the current time. A coroutine keyed on the same period then sleeps until the next boundary,
 * recomputes the state, and stops once the tournament is past. A new period resets both the state
 * and the coroutine, but a new currentTime lambda does not.
 */
package tournaments.shared.presentation.helpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlinx.coroutines.delay
import tournaments.shared.presentation.models.TournamentRelativeTime

@Composable
internal fun rememberTournamentRelativeTime(
    activePeriod: LongRange,
    currentTime: () -> Long,
): TournamentRelativeTime =
    remember(activePeriod) { mutableStateOf(computeRelativeTime(currentTime, activePeriod)) }.also { relativeTimeState ->
        LaunchedEffect(activePeriod) {
            while (true) {
                val currentRelativeTime = relativeTimeState.value
                when (currentRelativeTime) {
                    TournamentRelativeTime.UPCOMING -> {
                        val delayMillis = activePeriod.first - currentTime()
                        // Example: with a period of 1000..5000 and a time of 400, the coroutine
                        // waits 600 ms and then recomputes, which gives AVAILABLE.
                        if (delayMillis > 0) delay(delayMillis)
                        relativeTimeState.value = computeRelativeTime(currentTime, activePeriod)
                    }

                    TournamentRelativeTime.AVAILABLE -> {
                        delay(activePeriod.last - currentTime())
                        relativeTimeState.value = computeRelativeTime(currentTime, activePeriod)
                    }

                    TournamentRelativeTime.PAST -> return@LaunchedEffect
                }
            }
        }
    }.value

private fun computeRelativeTime(
    currentTime: () -> Long,
    activePeriod: LongRange,
): TournamentRelativeTime =
    when {
        currentTime() < activePeriod.first -> TournamentRelativeTime.UPCOMING
        // The range is inclusive, so both the first and the last timestamp count as available.
        currentTime() in activePeriod -> TournamentRelativeTime.AVAILABLE
        else -> TournamentRelativeTime.PAST
    }
