/*
 * Represents league timing: After carries nothing, while Before carries a start time and its
 * formatted countdown.
 */
package com.selrinix.sportsbook.popularleagues.presentation.model

import com.selrinix.ui.utils.CountdownFormatter

sealed interface LeagueTimeState {
    data object After : LeagueTimeState

    data class Before(
        val startTime: Long,
        val countdownTimer: CountdownFormatter.FormattedCountdown,
    ) : LeagueTimeState
}
