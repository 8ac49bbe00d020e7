/*
 * Pairs an event's nullable home and away team lineups for the UI.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class EventLineupsUiModel(
    val homeLineup: TeamLineupUiModel?,
    val awayLineup: TeamLineupUiModel?
)
