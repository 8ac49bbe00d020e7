/*
 * Tells which side a replay incident belongs to: home, away or neutral.
 */
package com.selrinix.sportsbook.replay.presentation.model

enum class ReplayTeamSideUi {
    HOME,
    AWAY,
    NEUTRAL
}
