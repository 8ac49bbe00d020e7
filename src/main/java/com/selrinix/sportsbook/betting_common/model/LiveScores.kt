package com.selrinix.sportsbook.betting_common.model

/**
 * Represents the live scores and match information for a sporting event.
 *
 * @param homeTeam The name of the home team participating in the event
 * @param awayTeam The name of the away team participating in the event
 * @param clock The current game time or match clock
 * @param extraTime Information about extra time
 * @param periodDescription Description of the current period of the match
 * @param scores The current overall scores of both teams
 * @param setsScore The list of set scores
 */
data class LiveScores(
    val homeTeam: String,
    val awayTeam: String,
    val clock: String,
    val extraTime: String,
    val periodDescription: String,
    val scores: HomeAwayModel?,
    val setsScore: List<HomeAwayModel>?
) {
    /**
     * Returns null if either team name is blank, so callers can fall back to another name. With
     * multi-lines enabled, "Home" and "Away" become first row "Home @" and second row "Away".
     * Otherwise the first row is just "Home".
     */
    fun toBetEventName(areMultiLinesEnabled: Boolean): BetEventName? {
        if (homeTeam.isBlank()) {
            return null
        }
        if (awayTeam.isBlank()) {
            return null
        }
        return BetEventName(
            firstRow = if (areMultiLinesEnabled) "$homeTeam @" else homeTeam,
            secondRow = awayTeam
        )
    }
}
