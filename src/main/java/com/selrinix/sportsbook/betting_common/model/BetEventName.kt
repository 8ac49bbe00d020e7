package com.selrinix.sportsbook.betting_common.model

/**
 * Display name of a bet event, split into rows.
 *
 * @param firstRow The first row of the event
 * @param secondRow The second row of the event
 */
data class BetEventName(
    val firstRow: String,
    val secondRow: String? = null,
    val logos: BetEventTeamLogos? = null
) {
    val rowCount: Int = if (secondRow == null) 2 else 1
}
