package gr.valdelor.sportsbook.betslip.model

/**
 * The collapsed betslip's message kinds, in the order the state messages are built.
 */
enum class CollapsedBetslipMessageRoute {
    MINIMUM_ODDS,
    NON_COMBINABLE,
    FLEXBET,
    CYPRUS_REGULATION,
    NO_SWEAT,
    CROSS_PRODUCT_COOLDOWN,
}
