/*
 * Maps integer codes to reward label kinds through a lazily built table.
 */
package common.models.rewards.domain.reward

enum class RewardLabelType(val type: Int) {
    NONE(type = 0),
    NEW(type = 1),
    EXPIRING(type = 2);

    companion object {
        val map: Map<Int, RewardLabelType> by lazy { entries.associateBy(RewardLabelType::type) }
        /**
         * Null or unknown codes yield NONE.
         */
        fun get(type: Int?): RewardLabelType = map[type] ?: NONE
    }
}
