package gr.valdelor.sportsbook.viewModels

/**
 * A watchlist event's cached score: each side's goals, whether a side's goal animation shows, and
 * whether any goal animation shows (either side's, unless given otherwise).
 */
data class WatchlistEventScore(
    val firstParticipantScore: Int,
    val secondParticipantScore: Int,
    val firstParticipantGoalVisible: Boolean = false,
    val secondParticipantGoalVisible: Boolean = false,
    val goalVisible: Boolean = firstParticipantGoalVisible || secondParticipantGoalVisible
)
