package calendar.v3.presentation.mappers

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardUiModel

/**
 * The reward mapper the tournament mappers take (each gets its own instance): the two mappings of
 * RewardMappers.kt. No file declared it.
 */
class RewardUiMapper {
    fun toRewardModel(reward: Reward): RewardUiModel = calendar.v3.presentation.mappers.toRewardModel(reward)

    fun toRewardPreview(reward: Reward): InlineRewardUiModel = calendar.v3.presentation.mappers.toRewardPreview(reward)
}
