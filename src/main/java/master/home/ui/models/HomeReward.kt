/*
 * Pairs a reward title with its RewardPill; toString prints it as MasterV2HomeReward.
 */
package master.home.ui.models

import common.models.rewards.domain.reward.RewardPill

data class HomeReward(
    val title: String,
    val rewardPill: RewardPill,
) {
    override fun toString(): String = "MasterV2HomeReward(title=$title, rewardPill=$rewardPill)"
}
