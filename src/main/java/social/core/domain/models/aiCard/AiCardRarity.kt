/*
 * Maps numeric rarity codes to AI card rarities; UNCOMMON holds 5 although it is declared second
 * to last among the codes, and UNKNOWN holds -1.
 */
package social.core.domain.models.aiCard

enum class AiCardRarity(val rarity: Int) {
    COMMON(Rarity.COMMON),
    RARE(Rarity.RARE),
    EPIC(Rarity.EPIC),
    LEGENDARY(Rarity.LEGENDARY),
    UNCOMMON(Rarity.UNCOMMON),
    ULTIMATE(Rarity.ULTIMATE),
    UNKNOWN(-1);

    private object Rarity {

        const val COMMON = 1
        const val RARE = 2
        const val EPIC = 3
        const val LEGENDARY = 4
        const val UNCOMMON = 5
        const val ULTIMATE = 6
    }

    companion object {

        /**
         * Lazily built lookup by code; any code other than 1 to 6 or -1 returns null, not UNKNOWN.
         */
        val map: Map<Int, AiCardRarity> by lazy {
            AiCardRarity.entries.associateBy {
                it.rarity
            }
        }
    }
}
