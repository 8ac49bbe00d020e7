package ag.obraria.virtualstadium.datasdk.model

/**
 * UNDEFINED covers states that cannot be classified as pre-match, live or ended.
 */
public enum class MatchStatus {
    /**
     * Match is in pre-match state which means it has not started yet.
     */
    PRE_MATCH,

    /**
     * Match is currently live
     */
    LIVE,

    /**
     * Match has ended
     */
    ENDED,

    /**
     * Match status is undefined
     */
    UNDEFINED
}
