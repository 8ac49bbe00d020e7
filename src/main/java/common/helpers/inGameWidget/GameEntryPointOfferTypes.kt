package common.helpers.inGameWidget

/**
 * Offer types of the in-game entry point.
 * @property value - numeric value of the offer type
 */
enum class GameEntryPointOfferTypes(val value: Int) {
    /**
     * The numeric values are fixed per type; keep them unchanged when adding or reordering
     * entries.
     */
    CASINO_TOURNAMENTS(1),
    CASINO_MISSIONS(2),
    LOYALTY(3),
    BONUS_STACKING(4),
    STAKE_OFFER(5)
}
