/*
 * Pairs a reward with an optional tooltip message.
 */
package gr.valdelor.sportsbook.models.missions.ui

import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardClassification
import com.selrinix.ui.rewards.models.RewardType

/**
 * The default reward has RewardType.UNKNOWN and RewardClassification.NONE, and tooltipMessage
 * stays null unless one is given.
 */
data class SbMissionReward(
    val reward: Reward = Reward(type = RewardType.UNKNOWN, classification = RewardClassification.NONE),
    val tooltipMessage: String? = null,
)
