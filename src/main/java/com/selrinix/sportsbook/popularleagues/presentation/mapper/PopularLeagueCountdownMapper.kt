/*
 * Turns an optional end time into a league time state: a formatted countdown while time remains,
 * otherwise the After state.
 */
package com.selrinix.sportsbook.popularleagues.presentation.mapper

import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.sportsbook.popularleagues.presentation.model.LeagueTimeState
import com.selrinix.ui.utils.CountdownFormatter

class PopularLeagueCountdownMapper(
    val timeWrapper: TimeRemaining,
    countdownFormatter: CountdownFormatter,
) {

    fun mapCountdown(
        endMillis: Long?,
    ): LeagueTimeState {
        // Remaining milliseconds are the end time minus the current reading of timeWrapper, and a
        // null end stays null. For example, end 10000 and now 4000 give 6000.
        val timeRemaining = endMillis?.let { it - timeWrapper.currentTimeMillis() }

        return when {
            // Exactly zero remaining still yields Before. A null end, or an end already in the
            // past, falls through to After.
            timeRemaining != null && timeRemaining >= 0 -> {
                val formattedString = CountdownFormatter.format2(
                    timeRemaining,
                    CountdownFormatter.Config(),
                )

                LeagueTimeState.Before(
                    startTime = endMillis,
                    countdownTimer = formattedString,
                )
            }

            else -> {
                LeagueTimeState.After
            }
        }
    }
}
