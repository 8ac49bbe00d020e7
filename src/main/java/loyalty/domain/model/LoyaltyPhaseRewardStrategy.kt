/*
 * Reward rule for a phase; fromId maps 1 to REWARD_HIGHEST and any unknown id to REWARD_ALL.
 */
package loyalty.domain.model

enum class LoyaltyPhaseRewardStrategy(val id: Int) {
    REWARD_ALL(0),
    REWARD_HIGHEST(1);

    companion object {
        private val map = LoyaltyPhaseRewardStrategy.entries.associateBy(LoyaltyPhaseRewardStrategy::id)
        fun fromId(id: Int) = map[id] ?: REWARD_ALL
    }
}
