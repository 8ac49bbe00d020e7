package ag.obraria.virtualstadium.braleria.model

/**
 *  Represents the different states a market can have in the UI.
 */
enum class MarketStatus {
    /**
     * Enum order defines ordinal values, so inserting or reordering entries changes any
     * ordinal-based comparisons.
     */
    ACTIVE,
    SUSPENDED,
    DEACTIVATED,
}
