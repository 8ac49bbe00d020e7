/*
 * Badge types, each keyed by an integer code.
 */
package common.models.rewards.domain.reward

enum class RewardBadgeType(val type: Int) {
    NONE(0),
    BET_BUILDER(1),
    NOSWEATFIRSTBET(2),
    ;

    companion object {
        val map by lazy { RewardBadgeType.values().associateBy(RewardBadgeType::type) }
        /**
         * A null or unknown code returns NONE, while get(1) returns BET_BUILDER.
         */
        fun get(type: Int?): RewardBadgeType = type?.let { map[type] } ?: NONE
    }
}
