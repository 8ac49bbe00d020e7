/*
 * Cap kinds, each keyed by an integer code.
 */
package common.models.rewards.domain.reward

enum class BonusInfoBonusCapType(val type: Int) {
    NONE(0),
    PERCENTAGE(1),
    ABSOLUTE(2),
    ;

    companion object {
        val map by lazy { values().associateBy(BonusInfoBonusCapType::type) }
        /**
         * A null or unknown code falls back to NONE, so get(5) returns NONE.
         */
        fun get(type: Int?): BonusInfoBonusCapType = type?.let { map[type] } ?: NONE
    }
}
