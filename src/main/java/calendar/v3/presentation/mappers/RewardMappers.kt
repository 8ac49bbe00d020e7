package calendar.v3.presentation.mappers

import com.selrinix.rewards.common.models.reward.InlineRewardUiModel
import com.selrinix.rewards.common.models.reward.Reward
import com.selrinix.rewards.common.models.reward.RewardUiModel

/**
 * Converts a [Reward] model to a [RewardUiModel].
 */
fun toRewardModel(reward: Reward): RewardUiModel = RewardUiModel(
    icon = reward.type.icon,
    text = reward.text,
    type = reward.modelV2.typeName,
    classification = reward.modelV2.classificationName
)

/**
 * Converts a [Reward] model to a [InlineRewardUiModel], with the type name appended to the reward text.
 */
fun toRewardPreview(reward: Reward): InlineRewardUiModel = InlineRewardUiModel(
    icon = reward.type.icon,
    text = "${reward.text} ${reward.modelV2.typeName}",
    classification = reward.modelV2.classificationName
)
