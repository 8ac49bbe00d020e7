package ag.obraria.virtualstadium.braleria.model

/**
 *  Defines the behaviour of the match status.
 */
enum class MatchStatusBehavior {
    /**
     * Adding an entry here requires handling it in every exhaustive when over this enum.
     */
    LIVE,
    AUTOMATIC,
    DISABLED,
}
