package gr.valdelor.sportsbook.enums

/**
 * Defines the features to be enabled for the six-pack footer
 */
enum class SixPackFooterOptions(val showTradersMessage: Boolean) {
    /**
     * Only LIVE and LEAGUE show the traders message; every other option hides it.
     */
    LIVE(showTradersMessage = true),
    LIVE_EVENT(showTradersMessage = false),
    PRE_EVENT(showTradersMessage = false),
    LEAGUE(showTradersMessage = true),
    DEFAULT(showTradersMessage = false)
}
