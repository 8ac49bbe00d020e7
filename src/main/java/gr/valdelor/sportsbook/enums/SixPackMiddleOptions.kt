/*
 * Holds, for each display context, nine fixed on/off flags for the middle section, so callers read
 * flags instead of branching on the entry.
 */
package gr.valdelor.sportsbook.enums

/**
 * No parameter has a default, so a new flag needs a value in all five entries.
 */
enum class SixPackMiddleOptions(val showParticipants: Boolean,
                                val showScore: Boolean,
                                val showMarketCounter: Boolean,
                                val showStream: Boolean,
                                val showStats: Boolean,
                                val showOpapId: Boolean,
                                val showStartTime: Boolean,
                                val hasFavIndicator: Boolean,
                                val showJerseys: Boolean) {
    /**
     * LIVE sets every flag except showStats and showOpapId.
     */
    LIVE(showParticipants = true,
        showScore = true,
        showMarketCounter = true,
        showStream = true,
        showStats = false,
        showOpapId = false,
        showStartTime = true,
        hasFavIndicator = true,
        showJerseys = true),
    /**
     * LIVE_EVENT shows participants only, and PRE_EVENT below has the same flags.
     */
    LIVE_EVENT(showParticipants = true,
        showScore = false,
        showMarketCounter = false,
        showStream = false,
        showStats = false,
        showOpapId = false,
        showStartTime = false,
        hasFavIndicator = false,
        showJerseys = false),
    PRE_EVENT(showParticipants = true,
        showScore = false,
        showMarketCounter = false,
        showStream = false,
        showStats = false,
        showOpapId = false,
        showStartTime = false,
        hasFavIndicator = false,
        showJerseys = false),
    /**
     * LEAGUE is the only entry with showStats and showOpapId on, while score, favourite indicator
     * and jerseys stay off.
     */
    LEAGUE(showParticipants = true,
        showScore = false,
        showMarketCounter = true,
        showStream = true,
        showStats = true,
        showOpapId = true,
        showStartTime = true,
        hasFavIndicator = false,
        showJerseys = false),
    /**
     * DEFAULT turns every flag off, even showParticipants, which all other entries set.
     */
    DEFAULT(showParticipants = false,
        showScore = false,
        showMarketCounter = false,
        showStream = false,
        showStats = false,
        showOpapId = false,
        showStartTime = false,
        hasFavIndicator = false,
        showJerseys = false)
}
