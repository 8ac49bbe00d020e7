/*
 * Wraps a list of stake offer rewards, empty by default.
 */
package telnoFen.common.domain.model

data class StakeOfferRewards(
    val rewards: List<StakeOfferReward> = emptyList()
)
