/*
 * Domain model for one active reward's details, which defaults to an empty RewardDetails.
 */
package elreLio.domain.models

import common.models.rewards.domain.reward.RewardDetails

data class MyActiveRewardDetailsModel(
    val rewardDetails: RewardDetails = RewardDetails(),
)
