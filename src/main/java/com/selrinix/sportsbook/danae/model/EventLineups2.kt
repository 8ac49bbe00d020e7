/*
 * Pairs the home and away TeamLineup2 of one event, and both are required.
 */
package com.selrinix.sportsbook.danae.model

data class EventLineups2(
    val homeLineup: TeamLineup2,
    val awayLineup: TeamLineup2,
)
