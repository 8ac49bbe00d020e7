package renlaFen.domain.models

/**
 * The numbers do not follow declaration order (UNCOMMON is 5), so compare rarities by value, never
 * by ordinal.
 */
enum class CardRarity(val value: Int) {
    COMMON(1),
    RARE(2),
    EPIC(3),
    LEGENDARY(4),
    UNCOMMON(5),
    ULTIMATE(6);

    companion object {
        // Unknown or missing values fall back to COMMON
        fun fromValue(value: Int?): CardRarity {
            // Both a null and an unmatched value map to COMMON, so an unrecognised rarity still
            // yields a card.
            return CardRarity.entries.firstOrNull { it.value == value } ?: COMMON
        }
    }
}
