package com.selrinix.sportsbook.betting_common.model

/**
 * Team logos for the first and second row of a bet event
 */
data class BetEventTeamLogos(
    val firstRow: String,
    val secondRow: String
)
